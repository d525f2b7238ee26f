// Stands in for Compose UI's Outline.Rounded.
package unnamed;

public final class RoundedOutline extends ShapeOutline {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    /** Corner radii in px: top-left, top-right, bottom-right, bottom-left. */
    public final float[] radii;
    /** The same bounds and radii as a RoundRect (circular corners). */
    public final RoundedBounds roundRect;

    public RoundedOutline(float left, float top, float right, float bottom, float[] radii) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.radii = radii;
        // Each corner gets the same x and y radius here, so corners are always circular, whereas
        // Compose's RoundRect can hold a different x and y radius per corner.
        this.roundRect = new RoundedBounds(left, top, right, bottom, RoundedBounds.radius(radii[0], radii[0]),
                RoundedBounds.radius(radii[1], radii[1]), RoundedBounds.radius(radii[2], radii[2]), RoundedBounds.radius(radii[3], radii[3]));
    }

    @Override
    public Path toPath() {
        Path p = new Path();
        float[] r = new float[8];
        for (int i = 0; i < 4; i++) {
            r[2 * i] = radii[i];
            r[2 * i + 1] = radii[i];
        }
        p.path.addRoundRect(left, top, right, bottom, r, android.graphics.Path.Direction.CCW);
        return p;
    }

    @Override
    public void draw(android.graphics.Canvas canvas, android.graphics.Paint paint) {
        if (radii[0] == radii[1] && radii[1] == radii[2] && radii[2] == radii[3]) {
            canvas.drawRoundRect(left, top, right, bottom, radii[0], radii[0], paint);
        } else {
            canvas.drawPath(toPath().path, paint);
        }
    }
}
