/*
 * Plain mutable record of a status entry's name, file path and integer id. The two-argument
 * constructor sets name and path and leaves id at 0; the empty one leaves all fields at their
 * defaults.
 */
package app.database;

public class StatusRecord {
    private String name;
    private int id;
    private String path;

    public StatusRecord() {
    }


    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getPath() {
        return this.path;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public StatusRecord(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
