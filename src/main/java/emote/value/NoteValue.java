/*
 * Holds a note from 0 to 24 whose first fraction is value over 24; the other two are always 0.
 */
package emote.value;

public final class NoteValue extends FractionalValue {

    private final int value;

    private NoteValue(final int value){
        if (value < 0) throw new IllegalArgumentException("The note value is lower than 0");
        else if (value > 24) throw new IllegalArgumentException("The note value is higher than 24");

        this.value = value;
    }

    @Override
    public final float getFirstFraction() {
        // For example, note 12 gives 0.5 and note 24 gives 1.0.
        return value / 24F;
    }

    @Override
    public final float getSecondFraction() {
        return 0F;
    }

    @Override
    public final float getThirdFraction() {
        return 0F;
    }
}
