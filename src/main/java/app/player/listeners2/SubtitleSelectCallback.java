/*
 * Retrofit callback that shows each distinct subtitle from a successful response in a dialog,
 * labelled by language and format. The chosen entry is handed to SubtitleSelectListener along with
 * the list.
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

public class SubtitleSelectCallback implements Callback<List<SubtitleInfo>> {

    public final EasyPlexMainPlayer player;

    public SubtitleSelectCallback(EasyPlexMainPlayer easyPlexMainPlayer) {
        player = easyPlexMainPlayer;

    }

    @Override
    public void onFailure(@NotNull Call<List<SubtitleInfo>> call, @NotNull Throwable t) {

    }

    @Override
    public void onResponse(@NotNull Call<List<SubtitleInfo>> call, @NotNull Response<List<SubtitleInfo>> response) {
        // Non-2xx responses and null bodies stop here, so no dialog appears.
        if (!response.isSuccessful() || response.body() == null) {
            return;
        }
        List<SubtitleInfo> results = new ArrayList<>();
        for (SubtitleInfo subtitleInfo : response.body()) {
            // Duplicates are dropped with contains, which relies on SubtitleInfo.equals and keeps
            // first-seen order.
            if (!results.contains(subtitleInfo)) {
                results.add(subtitleInfo);
            }
        }
        String[] langs = new String[results.size()];
        for (int pos = 0; pos < results.size(); pos++) {
            // Each label is the language name, " - ", then the info format, and shares its
            // position with results.
            langs[pos] = results.get(pos).getLanguageName() + " - " + results.get(pos).getInfoFormat();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
        builder.setTitle("Select Substitle");
        builder.setCancelable(true);
        SubtitleSelectListener listener = new SubtitleSelectListener(this, results);
        builder.setItems(langs, listener);
        builder.show();

    }

}
