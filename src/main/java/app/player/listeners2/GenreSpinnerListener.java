package app.player.listeners2;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;

import com.galribex.data.model.genres.Genre;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

import app.data.model.media.MediaListResponse;

/**
 * Reacts to a genre pick by showing its name, then loading genre pages 1 and 2 for the current
 * user before handing off to GenreLoadObserver.
 */
public class GenreSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final GenresObserver observer;

    public GenreSpinnerListener(GenresObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        final Genre genre = (Genre) parent.getItemAtPosition(position);
        final int genreId = genre.getId();
        String genreName = genre.getName();
        observer.player.binding.genreTitle.setText(genreName);

            // Captures the genre id for the observers that run after both fetches.
            GenreObserver holder = new GenreObserver(this, genreId);
            EasyPlexMainPlayer player = observer.player;
            // Page 2 is requested only after page 1 emits, so a failed page-1 fetch ends the
            // chain.
            player.mediaRepository.fetchGenreMedia(genreId, player.mediaRequest.getUserData().userId, 1).g(p.d.o.h.a_2.b_3).d(p.d.o.a.a.b.a()).b(new p.d.o.b.h_2() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onNext(@NotNull Object o) {
                    MediaListResponse r = (MediaListResponse) o;
                    EasyPlexMainPlayer player = observer.player;
                    player.mediaRepository.fetchGenreMedia(genreId, player.mediaRequest.getUserData().userId, 2).g(p.d.o.h.a_2.b_3).d(p.d.o.a.a.b.a()).b(new GenreLoadObserver(holder));

                }

                @Override
                public void a(@NotNull p.d.o.c.b disposable) {

                }

                @Override
                public void onError(@NotNull Throwable error) {

                }

                @Override
                public void onComplete() {

                }
            });


    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Carries the owning listener and the picked genre id on to GenreLoadObserver.
     */
    static class GenreObserver {

        final GenreSpinnerListener owner;
        public final int genreId;

        GenreObserver(GenreSpinnerListener owner, int genreId) {
            this.owner = owner;
            this.genreId = genreId;
        }

    }
}
