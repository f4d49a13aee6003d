/*
 * Holds one chat message as plain mutable fields for an id, sender name, text, image and date.
 * These are read and written through getters, setters or the public fields directly. Equality and
 * hashing use only the name, so two messages from the same sender count as equal in sets and maps
 * whatever their text or date.
 */
package app.chat.model;

public class ChatMessage {

    private int id;
    public String name;
    public String text;
    public String image;
    public String date;

    public String toDebugString() {
        return "Model{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", text='" + text + '\'' +
                ", image='" + image + '\'' +
                ", date='" + date + '\'' +
                '}';
    }

    public String getDate() {
        return date;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChatMessage model = (ChatMessage) o;

        // Two null names are equal; a null name never equals a non-null one, and hashCode uses 0
        // for null to match.
        return name != null ? name.equals(model.name) : model.name == null;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int hashCode() {
        return name != null ? name.hashCode() : 0;
    }

    public void setText(String text) {
        this.text = text;
    }
}
