// Stand-in for the image edit library's 3x3 matrix helper (row-major values, as in
// android.graphics.Matrix.getValues) with a general inverse.
package g.d.a.b.a;

public class a {

    private final float[] v = new float[9];

    public a(float[] values) {
        System.arraycopy(values, 0, v, 0, 9);
    }

    /** Inverse via adjugate / determinant; a singular matrix yields the identity. */
    public a c() {
        double a0 = v[0], a1 = v[1], a2 = v[2], b0 = v[3], b1 = v[4], b2 = v[5], c0 = v[6], c1 = v[7], c2 = v[8];
        double[] adj = {
                b1 * c2 - b2 * c1, a2 * c1 - a1 * c2, a1 * b2 - a2 * b1,
                b2 * c0 - b0 * c2, a0 * c2 - a2 * c0, a2 * b0 - a0 * b2,
                b0 * c1 - b1 * c0, a1 * c0 - a0 * c1, a0 * b1 - a1 * b0};
        double det = a0 * adj[0] + a1 * adj[3] + a2 * adj[6];
        float[] out = new float[9];
        if (det == 0 || Double.isNaN(det)) {
            out[0] = out[4] = out[8] = 1f;
        } else {
            for (int i = 0; i < 9; i++) out[i] = (float) (adj[i] / det);
        }
        return new a(out);
    }

    public float[] b() {
        return v.clone();
    }
}
