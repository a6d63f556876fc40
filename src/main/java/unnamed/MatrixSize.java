/*
 * Holds no fields; the constructor accepts a Matrix and a Size and keeps neither.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Size;

public final class MatrixSize {
    public MatrixSize(Matrix matrix, Size size) {
    }
}
