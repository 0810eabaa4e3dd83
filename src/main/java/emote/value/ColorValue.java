/*
 * Holds an RGB colour with each channel checked to 0–255, and exposes the channels as fractions
 * from 0 to 1 in red, green, blue order. It is built from three ints or from a Bukkit Color.
 */
package emote.value;

import org.bukkit.Color;

public final class ColorValue extends FractionalValue {
    private final int red;
    private final int green;
    private final int blue;

    /**
     * Each channel is checked in turn, so the first one out of range decides the message, starting
     * with red.
     */
    private ColorValue(final int red, final int green, final int blue){

        if (red < 0) {
            throw new IllegalArgumentException("The red value is lower than 0");
        }else if (red > 255) {
            throw new IllegalArgumentException("The red value is higher than 255");
        }
        this.red = red;

        if (green < 0) {
            throw new IllegalArgumentException("The green value is lower than 0");
        }else if (green > 255){
            throw new IllegalArgumentException("The green value is higher than 255");
        }
        this.green = green;

        if (blue < 0) {
            throw new IllegalArgumentException("The blue value is lower than 0");
        }else if (blue > 255) {
            throw new IllegalArgumentException("The blue value is higher than 255");
        }
        this.blue = blue;
    }

    private ColorValue(final Color color){
        this(color.getRed(), color.getGreen(), color.getBlue());
    }


    public final int getRed() {
        return red;
    }

    private int getGreen() {
        return green;
    }

    private int getBlue() {
        return blue;
    }
    @Override
    public final float getFirstFraction() {
        // For example, red 255 gives 1.0 and 51 gives 0.2; the float divisor avoids integer
        // division.
        return red / 255F;
    }

    @Override
    public final float getSecondFraction() {
        return green / 255F;
    }

    @Override
    public final float getThirdFraction() {
        return blue / 255F;
    }

}
