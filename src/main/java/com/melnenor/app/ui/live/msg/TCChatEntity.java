/*
 * Value object for one chat line, made of a user name, a content string and an int type; equals
 * and hashCode compare all three fields.
 */
package com.melnenor.app.ui.live.msg;

public class TCChatEntity {

    private String userName;
    private String content;
    private int type;

    public String getUserName() {
        // A null name is reported as an empty string, so callers can display it directly.
        if (userName == null) {
            return "";
        }
        return userName;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TCChatEntity)) return false;

        TCChatEntity that = (TCChatEntity) o;

        if (getType() != that.getType()) return false;
        // The raw userName field is compared, so a null name does not equal an empty one here,
        // even though both getters return "".
        if (userName != null ? !userName.equals(that.userName) : that.userName != null)
            return false;
        return getContent() != null ? getContent().equals(that.getContent()) : that.getContent() == null;
    }

    @Override
    public int hashCode() {
        int result = userName != null ? userName.hashCode() : 0;
        result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
        result = 31 * result + getType();
        return result;
    }
}
