/*
 * Forwards each view click to RendererTypeUtil.dismissMenu with both flags false and does nothing
 * else with the clicked view.
 */
package app.player.speed;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final RendererTypeUtil rendererTypeUtil;

    public DismissClickListener(RendererTypeUtil rendererTypeUtil) {
        this.rendererTypeUtil = rendererTypeUtil;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.rendererTypeUtil.dismissMenu(false, false);
    }
}
