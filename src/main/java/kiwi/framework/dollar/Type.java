package kiwi.framework.dollar;

/**
 * Value kinds of a param or property, named by the XML "type" attribute.
 */
enum Type {
    STRING("string"),
    INTEGER("int"),
    LONG("long"),
    FLOAT("float"),
    DOUBLE("double"),
    BOOLEAN("boolean"),
    /**
     * The value is the id of another bean, whose instance is used.
     */
    REFERENCE("ref");

    private String kind;

    Type(String kind) {
        this.kind = kind;
    }

    /**
     * A missing attribute means STRING. The kind is matched ignoring case, e.g. "int" or "Ref";
     * an unknown kind throws IllegalArgumentException.
     */
    static Type parse(String kind) {
        if (kind == null) {
            return STRING;
        }
        for (Type type : values()) {
            if (type.kind.equalsIgnoreCase(kind.trim())) {
                return type;
            }
        }
        throw new IllegalArgumentException(String.format("Unknown type '%s'", kind));
    }

    @Override
    public String toString() {
        return kind;
    }
}
