/*
 * Spreads sector-menu buttons along an arc: the constructor turns start and end angles in degrees
 * into a radian start and a per-button step, and the two getters turn a 1-based button index and a
 * radius into an x or y pixel offset through cos and sin.
 */
package cn.telrelix.app.v2.view.sectormenu;

public class AngleCalculator {
    private double startRadians;
    private double angleStep;
    private boolean isZeroSweep;
    public AngleCalculator(float startAngle, float sweepAngle, int buttonCount) {
        isZeroSweep = (sweepAngle - startAngle) == 0f;
        startRadians = Math.toRadians(startAngle % 360);
        double endRadians = Math.toRadians(sweepAngle % 360);
        if(buttonCount > 1) {
            // Example: start 0, sweep 90 and three buttons give a step of (π/2 − 0) / 2 = π/4, so
            // the buttons sit at 0, π/4 and π/2.
            angleStep = (endRadians - startRadians) / (buttonCount - 1);
            adjustStep(endRadians, buttonCount);
        }
    }
    public int getOffsetX(int distance, int integer) {
        double radians = angleAt(integer);
        // The step stays 0 with a single button or when start equals sweep; every button then
        // shares one angle, and the truncated offset is multiplied by the index so the buttons
        // still spread along one line.
        if (angleStep == 0) {
            return (int)(Math.cos(radians) * distance) * integer;
        }
        return (int)(Math.cos(radians) * distance);
    }
    public int getOffsetY(int distance, int integer) {
        double radians = angleAt(integer);
        if (angleStep == 0) {
            return (int)(Math.sin(radians) * distance) * integer;
        }
        return (int)(Math.sin(radians) * distance);
    }
    private void adjustStep(double endRadians, int buttonCount) {
        // A full turn such as 0 to 360 reduces both ends to 0 radians; the step becomes 2π divided
        // by the count, so four buttons land π/2 apart.
        if(!isZeroSweep && startRadians == endRadians) {
            double fullStep = (2 * Math.PI) / buttonCount;
            angleStep = angleStep < 0 ? -fullStep : fullStep;
        }
    }
    private double angleAt(int integer) {
        // Index 1 sits exactly at the start angle.
        return startRadians + angleStep * (integer - 1);
    }
}
