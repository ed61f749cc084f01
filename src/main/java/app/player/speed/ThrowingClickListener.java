/*
 * Handles a view click only by checking its RendererTypeUtil; it keeps no other state and does no
 * other work.
 */
package app.player.speed;

import android.view.View;

import java.util.Objects;

public final class ThrowingClickListener implements View.OnClickListener {
    public final RendererTypeUtil rendererTypeUtil;

    public ThrowingClickListener(RendererTypeUtil rendererTypeUtil) {
        this.rendererTypeUtil = rendererTypeUtil;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A null RendererTypeUtil fails here, before the throw below is reached.
        Objects.requireNonNull(rendererTypeUtil);
        // Always fails with a NullPointerException
        throw null;
    }
}
