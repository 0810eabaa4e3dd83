/*
 * Package-private unchecked exception that carries just a message string.
 */
package emote.value;

final class ValueFormatException extends RuntimeException {

    private static final long serialVersionUID = 3203085387160737484L;

    public ValueFormatException(final String message) {
        super(message);
    }
}
