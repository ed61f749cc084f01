/*
 * Retrofit callback that keeps only zipped, HD, UTF-8 SRT subtitles from the fetched list and
 * offers them in a dialog. Picking one passes the list and the chosen position to
 * SubtitleDownloadClickListener. A failed call or an empty body shows nothing.
 */
package app.player.listeners2;

import anime9.com.R;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import media.subtitle.SubtitleInfo;
import androidx.appcompat.app.AlertDialog;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class SubtitleListCallback implements Callback<List<SubtitleInfo>> {

    public final EasyPlexMainPlayer player;

    public SubtitleListCallback(EasyPlexMainPlayer easyPlexMainPlayer) {
        player = easyPlexMainPlayer;

    }

    @Override
    public void onFailure(@NotNull Call<List<SubtitleInfo>> call, @NotNull Throwable t) {

    }

    @Override
    public void onResponse(@NotNull Call<List<SubtitleInfo>> call, @NotNull Response<List<SubtitleInfo>> response) {

        List<SubtitleInfo> results = new ArrayList<>();

        // A null body, as Retrofit gives for a non-2xx response, ends here with no dialog.
        if (response.body() == null) {
            return;
        }

        // An entry is kept only if it has a zip link, format "srt", HD flag "1" and encoding
        // "UTF-8". The comparisons are exact and case-sensitive, so "utf-8" is dropped.
        for (SubtitleInfo subtitleInfo : response.body()) {
            if (subtitleInfo.getZipDownloadLink() != null) {
                if (subtitleInfo.getSubFormat().equals("srt")) {
                    if (subtitleInfo.getSubHd() != null) {
                        if (subtitleInfo.getSubHd().equals("1")) {
                            if (subtitleInfo.getSubEncoding() != null) {
                                if (subtitleInfo.getSubEncoding().equals("UTF-8")) {
                                    String language = subtitleInfo.getLanguageName();
                                    String releaseName = subtitleInfo.getMovieReleaseName();
                                    String zipDownloadLink = subtitleInfo.getZipDownloadLink();
                                    String filename = subtitleInfo.getSubFileName();

                                    // The new entry carries only the file name, release name,
                                    // language and zip link.
                                    results.add(new SubtitleInfo(filename, releaseName, language, zipDownloadLink));

                                }
                            }
                        }
                    }
                }
            }
        }

        // Labels come from each entry's String.valueOf and share positions with results, so a
        // clicked index points at the same entry.
        String[] langs = new String[results.size()];
        for(int pos = 0; pos < results.size(); pos++) {
            langs[pos] = String.valueOf(results.get(pos));
        }
        // If no entry passed the filter, the dialog still opens, just with no items.
        AlertDialog.Builder builder = new AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
        builder.setTitle(R.string.select_subs);
        builder.setCancelable(true);
        SubtitleDownloadClickListener listener = new SubtitleDownloadClickListener(this, results);
        builder.setItems(langs, listener);
        builder.show();



    }

}
