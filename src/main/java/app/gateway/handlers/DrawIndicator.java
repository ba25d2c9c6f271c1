/*
 * Paints two soft radial glows onto a DrawScope, and an angle read from one of two states places
 * each glow on its own ellipse. Each glow is a circle filled with a radial brush that fades from a
 * tinted colour to transparent, and the circle and brush share a centre and radius. The dark flag
 * selects slightly stronger alpha values than the light case. The angles are read inside invoke,
 * so each draw uses the states' current values.
 */
package app.gateway.handlers;

import animation.AnimatedFloat;

import compose.ThemeState;

import graphics.ColorStop;
import graphics.Colors;
import graphics.DrawScope;
import graphics.RadialBrush;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class DrawIndicator implements Function1 {

    public final boolean isDark;
    public final ThemeState angleState;
    public final ThemeState otherAngleState;

    public DrawIndicator(boolean isDark, AnimatedFloat angleState, AnimatedFloat otherAngleState) {
        this.isDark = isDark;
        this.angleState = angleState;
        this.otherAngleState = otherAngleState;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;

        // width and height are packed as float bits in one long
        long size = scope.getSize();
        // The high 32 bits hold the width and the low 32 bits hold the height. For example, a
        // 400x300 area yields width 400f and height 300f.
        int widthBits = (int) (size >> 32);
        float width = Float.intBitsToFloat(widthBits);
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL));

        float angle = ((Number) this.angleState.getValue()).floatValue();
        double primaryAngleRad = Math.toRadians(angle);
        float centerX = width / 2.0f;
        // The first centre moves on an ellipse with radii width/4 and height/6 around (width/2,
        // height/3). For 400x300 at angle 0, x = 100 + 200 = 300 and y = 0 + 100 = 100.
        float circleX = (width / 4.0f) * ((float) Math.cos(primaryAngleRad)) + centerX;
        float heightBase = height / 3.0f;
        float heightFactor = height / 6.0f;
        float circleY = (((float) Math.sin(primaryAngleRad)) * heightFactor) + heightBase;

        long primaryColorVal = 4284704497L;
        long primaryColor = Colors.color(primaryColorVal);

        float primaryAlpha = 0.18f;
        // A light theme lowers the first glow's alpha from 0.18 to 0.12.
        if (!this.isDark) {
            primaryAlpha = 0.12f;
        }

        long alphaWithColor = ColorStop.withAlpha(primaryAlpha, primaryColor);
        ColorStop stop1 = new ColorStop(alphaWithColor);

        long transparent = ColorStop.TRANSPARENT;
        ColorStop stop2 = new ColorStop(transparent);

        List colorStops = CollectionsKt.listOf(new ColorStop[] { stop1, stop2 });

        int circleYInt = Float.floatToRawIntBits(circleY);
        int circleXInt = Float.floatToRawIntBits(circleX);
        long circleBits = circleXInt;
        // The centre is packed like the size, with x in the high half and y in the low half.
        // Masking y stops a negative bit pattern from filling the high half with ones.
        long combinedBits = (circleBits << 32) | (circleYInt & 0xffffffffL);

        // The radius scales with width only, so a width of 400 gives 280 whatever the height.
        float radius1 = width * 0.7f;
        RadialBrush brush1 = new RadialBrush(colorStops, combinedBits, radius1);

        long centerBits = ((long) Float.floatToRawIntBits(circleX) << 32) | (Float.floatToRawIntBits(circleY) & 0xffffffffL);

        scope.drawCircle(brush1, radius1, centerBits);

        float secondaryAngle = ((Number) this.otherAngleState.getValue()).floatValue();
        double secondaryAngleRad = Math.toRadians(secondaryAngle);
        // The second centre uses radii width/3 and height/5 around (width/2, 2*height/3). For
        // 400x300 at angle 90, x is about 200 and y = 60 + 200 = 260.
        float circle2X = (width / 3.0f) * ((float) Math.cos(secondaryAngleRad)) + centerX;
        float baseY2 = (height * 2.0f) / 3.0f;
        float scaledHeight2 = height / 5.0f;
        float circle2Y = (((float) Math.sin(secondaryAngleRad)) * scaledHeight2) + baseY2;

        long secondaryColorVal = 4279548070L;
        long secondaryColor = Colors.color(secondaryColorVal);

        float secondaryAlpha = 0.15f;
        // A light theme lowers the second glow's alpha from 0.15 to 0.10.
        if (!this.isDark) {
            secondaryAlpha = 0.10f;
        }

        long alphaWithAccent = ColorStop.withAlpha(secondaryAlpha, secondaryColor);
        ColorStop stopA = new ColorStop(alphaWithAccent);
        ColorStop stopB = new ColorStop(transparent);

        List accentStops = CollectionsKt.listOf(new ColorStop[] { stopA, stopB });

        int secY = Float.floatToRawIntBits(circle2Y);
        int secX = Float.floatToRawIntBits(circle2X);
        long secBits = (long) secX << 32;
        long combinedBits2 = secBits | (secY & 0xffffffffL);

        // The second glow is slightly smaller, so a width of 400 gives a radius of 240.
        float radius2 = width * 0.6f;
        RadialBrush brush2 = new RadialBrush(accentStops, combinedBits2, radius2);

        long centerBits2 = ((long) Float.floatToRawIntBits(circle2X) << 32) | (Float.floatToRawIntBits(circle2Y) & 0xffffffffL);
        scope.drawCircle(brush2, radius2, centerBits2);

        return Unit.INSTANCE;
    }
}
