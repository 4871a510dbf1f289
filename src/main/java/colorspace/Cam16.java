/*
 * Converts colours between sRGB ARGB integers and the CAM16 appearance model. fromInt linearises
 * the channels, maps them to XYZ and then cone space, adapts and compresses the cone responses
 * under ViewingConditions.DEFAULT, and derives hue, J, chroma and the uniform J*, a*, b*. fromJch
 * fills the same fields from J, chroma and hue alone. toInt runs the chain backwards under the
 * conditions it is given and hands the XYZ result to XyzConverter, so it mirrors the factories
 * only when given DEFAULT.
 */
package colorspace;

import android.graphics.Color;

import colorconvert.XyzConverter;

/**
 * A colour in the CAM16 perceptual space (Jab/JCh).
 */
public final class Cam16 {

    /** Hue in degrees [0,360). */
    public final float hue;
    /** Chroma. */
    public final float chroma;
    /** Lightness J. */
    public final float j;
    /** Uniform lightness J*. */
    public final float jstar;
    /** Uniform a* coordinate. */
    public final float astar;
    /** Uniform b* coordinate. */
    public final float bstar;

    public Cam16(float hue, float chroma, float j, float jstar, float astar, float bstar) {
        this.hue = hue;
        this.chroma = chroma;
        this.j = j;
        this.jstar = jstar;
        this.astar = astar;
        this.bstar = bstar;
    }

    /** CAM16 from an ARGB colour (sRGB). */
    public static Cam16 fromInt(int argb) {
        final ViewingConditions vc = ViewingConditions.DEFAULT;

        final float redL = ColorMath.linearize(Color.red(argb));
        final float greenL = ColorMath.linearize(Color.green(argb));
        final float blueL = ColorMath.linearize(Color.blue(argb));

        final float x = ColorMath.rgbToXyz[0][0] * redL
                + ColorMath.rgbToXyz[0][1] * greenL
                + ColorMath.rgbToXyz[0][2] * blueL;
        final float y = ColorMath.rgbToXyz[1][0] * redL
                + ColorMath.rgbToXyz[1][1] * greenL
                + ColorMath.rgbToXyz[1][2] * blueL;
        final float z = ColorMath.rgbToXyz[2][0] * redL
                + ColorMath.rgbToXyz[2][1] * greenL
                + ColorMath.rgbToXyz[2][2] * blueL;

        final float rT = ColorMath.xyzToCone[0][0] * x
                + ColorMath.xyzToCone[0][1] * y
                + ColorMath.xyzToCone[0][2] * z;
        final float gT = ColorMath.xyzToCone[1][0] * x
                + ColorMath.xyzToCone[1][1] * y
                + ColorMath.xyzToCone[1][2] * z;
        final float bT = ColorMath.xyzToCone[2][0] * x
                + ColorMath.xyzToCone[2][1] * y
                + ColorMath.xyzToCone[2][2] * z;

        // Scaling each channel by rgbD adapts the cone responses to the viewing conditions; toInt
        // divides by the same factors.
        final float rD = vc.rgbD[0] * rT;
        final float gD = vc.rgbD[1] * gT;
        final float bD = vc.rgbD[2] * bT;

        // abs keeps the fractional power defined for negative responses, and signum restores the
        // sign afterwards. Since rAF / (rAF + 27.13) stays below 1, each compressed response has a
        // magnitude under 400, and zero input gives zero.
        final float rAF = (float) Math.pow(vc.fl * Math.abs(rD) / 100.0, 0.42);
        final float gAF = (float) Math.pow(vc.fl * Math.abs(gD) / 100.0, 0.42);
        final float bAF = (float) Math.pow(vc.fl * Math.abs(bD) / 100.0, 0.42);
        final float rA = Math.signum(rD) * 400.0f * rAF / (rAF + 27.13f);
        final float gA = Math.signum(gD) * 400.0f * gAF / (gAF + 27.13f);
        final float bA = Math.signum(bD) * 400.0f * bAF / (bAF + 27.13f);

        // redness-greenness
        final float a = (float) (gA * -12.0 + rA * 11.0 + bA) / 11.0f;
        // yellowness-blueness
        final float b = (float) (rA + gA - bA * 2.0) / 9.0f;
        // auxiliary components
        final float u = (20.0f * rA + 20.0f * gA + 21.0f * bA) / 20.0f;
        final float p2 = (40.0f * rA + 20.0f * gA + bA) / 20.0f;

        final float atan2 = (float) Math.atan2(b, a);
        final float atanDegrees = atan2 * 180.0f / (float) Math.PI;
        // Example: atan2 giving -90 degrees becomes hue 270, so negative angles are moved into the
        // 0 to 360 range.
        final float hue = atanDegrees < 0.0f
                ? atanDegrees + 360.0f
                : atanDegrees >= 360.0f ? atanDegrees - 360.0f : atanDegrees;
        final float hueRadians = hue * (float) Math.PI / 180.0f;

        final float ac = p2 * vc.nbb;
        // J rises with the achromatic response ac relative to the white's aw: ac equal to aw gives
        // J = 100, and ac = 0 gives J = 0.
        final float j = 100.0f * (float) Math.pow(ac / vc.aw, vc.c * vc.z);
        Math.sqrt(j / 100.0f);
        final float awPlus4 = vc.aw + 4.0f;

        final float huePrime = hue < 20.14 ? hue + 360 : hue;
        final float eHue = 0.25f * (float) (Math.cos(huePrime * Math.PI / 180.0 + 2.0) + 3.8);
        final float p1 = eHue * (50000.0f / 13.0f) * vc.nc * vc.ncb;
        final float t = p1 * (float) Math.sqrt(a * a + b * b) / (u + 0.305f);
        final float alpha = (float) Math.pow(t, 0.9) * (float)
                Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73);
        // Chroma scales alpha by sqrt(J / 100), so a colour with J = 0 gets chroma 0 whatever its
        // a and b.
        final float c = alpha * (float) Math.sqrt(j / 100.0);
        // fromJch computes colourfulness M with the same product of chroma and flRoot, so both
        // factories use one formula for M*.
        final float m = c * vc.flRoot;
        Math.sqrt(alpha * vc.c / awPlus4);

        // J* compresses J but keeps its end points: J = 100 gives 170 / 1.7 = 100, and J = 0 gives
        // 0.
        final float jstar = 1.7f * j / (0.007f * j + 1.0f);
        // M* grows logarithmically with M, and a* and b* lay it along the hue angle; a colour with
        // M = 0 lands at a* = b* = 0.
        final float mstar = (float) Math.log(m * 0.0228f + 1.0f) * 43.85965f;
        final float astar = mstar * (float) Math.cos(hueRadians);
        final float bstar = mstar * (float) Math.sin(hueRadians);

        return new Cam16(hue, c, j, jstar, astar, bstar);
    }

    /** Reconstructs a CAM16 from lightness, chroma and hue. */
    public static Cam16 fromJch(float j, float chroma, float hue) {
        final ViewingConditions vc = ViewingConditions.DEFAULT;
        final double jRatio = j / 100.0;
        Math.sqrt(jRatio);
        final float awPlus4 = vc.aw + 4.0f;
        final float m = vc.flRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(jRatio) * vc.c / awPlus4);
        final float mstar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965f;
        // Hue is stored as given, without wrapping; 370 keeps that value but yields the same a*
        // and b* as 10.
        final float hueRadians = hue * (float) Math.PI / 180.0f;
        final float jstar = 1.7f * j / (0.007f * j + 1.0f);
        final float astar = mstar * (float) Math.cos(hueRadians);
        final float bstar = mstar * (float) Math.sin(hueRadians);
        return new Cam16(hue, chroma, j, jstar, astar, bstar);
    }

    /** CAM16 → ARGB. */
    public final int toInt(ViewingConditions vc) {
        // Zero chroma or zero J sets alpha to 0 and skips the division by sqrt(0); t and then a
        // and b become 0.
        float alpha = (chroma == 0.0 || j == 0.0) ? 0.0f : chroma / (float) Math.sqrt(j / 100.0);
        final float t = (float) Math.pow(
                alpha / Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73),
                1.0 / 0.9);
        final float hRad = hue * (float) Math.PI / 180.0f;

        final float eHue = 0.25f * (float) (Math.cos(hRad + 2.0) + 3.8);
        // Inverts fromInt's lightness formula: J = 100 gives back ac = aw.
        final float ac = vc.aw * (float) Math.pow(j / 100.0, 1.0 / vc.c / vc.z);
        final float p1 = eHue * (50000.f / 13.0f) * vc.nc * vc.ncb;
        final float p2 = ac / vc.nbb;
        final float h = (float) Math.sin(hRad);
        // gamma recovers the opponent magnitude from t and the hue; a and b split it along the hue
        // angle, and the three lines below solve the compressed responses from p2, a and b.
        final float gamma = 23.0f * (p2 + 0.305f) * t
                / (23.0f * p1 + 11 * t * (float) Math.cos(hRad) + 108.0f * t * h);
        final float a = gamma * (float) Math.cos(hRad);
        final float b = gamma * h;
        final float rA = (460.0f * p2 + 451.0f * a + 288.0f * b) / 1403.0f;
        final float gA = (460.0f * p2 - 891.0f * a - 261.0f * b) / 1403.0f;
        final float bA = (460.0f * p2 - 220.0f * a - 6300.0f * b) / 1403.0f;

        // Inverts fromInt's compression. Math.max clamps the base to 0 when a response's magnitude
        // passes 400, where the inverse formula would turn negative.
        final float rCBase = (float) Math.max(0, (27.13 * Math.abs(rA)) / (400.0 - Math.abs(rA)));
        final float rC = Math.signum(rA) * (100.0f / vc.fl) * (float) Math.pow(rCBase, 1.0 / 0.42);
        final float gCBase = (float) Math.max(0, (27.13 * Math.abs(gA)) / (400.0 - Math.abs(gA)));
        final float gC = Math.signum(gA) * (100.0f / vc.fl) * (float) Math.pow(gCBase, 1.0 / 0.42);
        final float bCBase = (float) Math.max(0, (27.13 * Math.abs(bA)) / (400.0 - Math.abs(bA)));
        final float bC = Math.signum(bA) * (100.0f / vc.fl) * (float) Math.pow(bCBase, 1.0 / 0.42);
        final float rF = rC / vc.rgbD[0];
        final float gF = gC / vc.rgbD[1];
        final float bF = bC / vc.rgbD[2];

        final float x = ColorMath.coneToXyz[0][0] * rF
                + ColorMath.coneToXyz[0][1] * gF
                + ColorMath.coneToXyz[0][2] * bF;
        final float y = ColorMath.coneToXyz[1][0] * rF
                + ColorMath.coneToXyz[1][1] * gF
                + ColorMath.coneToXyz[1][2] * bF;
        final float z = ColorMath.coneToXyz[2][0] * rF
                + ColorMath.coneToXyz[2][1] * gF
                + ColorMath.coneToXyz[2][2] * bF;

        return XyzConverter.toArgb(x, y, z);
    }
}
