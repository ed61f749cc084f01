/*
 * Handles a click on a chosen media item: writes a display title into the holder's binding, then
 * opens the anime, series or movie details screen with the media under "movie". The branch order
 * and the null-name test match OpenDetailsByTypeClick.
 */
package app.details.ui;

import android.content.Intent;
import android.view.View;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.animes.AnimeDetailsActivity;
import com.galribex.ui.moviedetails.MovieDetailsActivity;
import com.galribex.ui.seriedetails.ValleVoActivity;

public final class TitleAndOpenDetailsClick implements View.OnClickListener {
    public final ChosenMediaAdapter.ChosenViewHolder holder;
    public final Media media;

    public TitleAndOpenDetailsClick(ChosenMediaAdapter.ChosenViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        var holder = this.holder;
        var media = this.media;
        // Anime is checked first, so a media with isAnime 1 shows its name and opens
        // AnimeDetailsActivity even if it would also qualify as a series.
        if (media.isAnime == 1) {
            holder.binding.title.setText(media.name);
            var intent = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
            intent.putExtra("movie", media);
            holder.adapter.context.startActivity(intent);
        } else if (media.name != null) {
            holder.binding.title.setText(media.name);
            var intent2 = new Intent(holder.adapter.context, ValleVoActivity.class);
            intent2.putExtra("movie", media);
            holder.adapter.context.startActivity(intent2);
        } else {
            // Here name is null, so the title comes from getTitle instead.
            holder.binding.title.setText(media.getTitle());
            var intent3 = new Intent(holder.adapter.context, MovieDetailsActivity.class);
            intent3.putExtra("movie", media);
            holder.adapter.context.startActivity(intent3);
        }
    }
}
