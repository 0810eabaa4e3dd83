/*
 * Unchecked exception carrying only a message, visible only inside this package.
 */
package emote.value;

final class ValueException extends RuntimeException {

    private static final long serialVersionUID = 3203085387160737484L;

    public ValueException(final String message) {
        super(message);
    }
}
