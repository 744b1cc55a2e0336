// Stand-in for Compose's ShaderBrush: a brush painting with an Android shader.
package graphics;

import android.graphics.Shader;

public final class ShaderBrush extends BrushValue {
    public final Shader shader;

    public ShaderBrush(Shader shader) {
        this.shader = shader;
    }
}
