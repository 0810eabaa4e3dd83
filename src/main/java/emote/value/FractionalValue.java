/*
 * Three fractions that a value exposes; ColorValue and NoteValue implement them.
 */
package emote.value;

public abstract class FractionalValue {
    public abstract float getFirstFraction();
    public abstract float getSecondFraction();
    public abstract float getThirdFraction();
}
