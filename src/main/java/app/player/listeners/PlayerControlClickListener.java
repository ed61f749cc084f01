/*
 * Handles taps on the player's controls using a fixed action code chosen at construction. The host
 * is treated as the player-controller binding, and its currently bound controller is read again on
 * every click. Most codes forward to a controller method such as play/pause, seeking, speed,
 * volume, zoom or fullscreen. A few reach through the controller to the main player activity to
 * update the watchlist, load sources, cycle the aspect ratio or open track dialogs. Each branch
 * does nothing when no controller is bound.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;

import anime9.com.R;

import app.data.repository.MediaRepository2;
import app.databinding.PlayerControllerBinding;
import app.databinding.PlayerControlsBinding;
import app.player.aspect.AspectRatioController;
import app.player.listeners2.EpisodeListObserver;
import app.player.listeners2.HideViewClickListener;
import app.player.listeners2.MediaSubscriber;
import app.player.listeners2.PlayerCancelListener;
import app.player.listeners2.PlayerKeyListener;
import app.player.listeners2.RemoveStreamTask;
import app.player.listeners2.ResetRunnable;
import app.player.listeners2.SaveMediaTask;
import app.player.listeners2.SeasonListObserver;
import app.player.listeners2.StreamDeleteRunnable;
import app.ui.player.controller.PlayerController;
import app.player.resize.AspectMode;
import app.player.speed.RendererTypeUtil;
import app.helpers.CommonHelpers;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.exoplayer2.util.Assertions;

import java.util.Objects;

import timber.log.Timber;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.schedulers.Schedulers;

import androidx.databinding.ObservableField;

public final class PlayerControlClickListener implements View.OnClickListener {

    public interface ControlHost {
    }

    public final ControlHost host;
    /**
     * Action code fixed per instance; onClick maps codes 1 and 3 to 54 to behaviours, with several
     * codes sharing one behaviour.
     */
    public final int action;

    public PlayerControlClickListener(ControlHost host, int action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // The host must be a PlayerControllerBinding, which is also usable as the
        // PlayerControlsBinding type; any other host fails here with a ClassCastException, while a
        // null host passes the cast and is rejected by requireNonNull below.
        PlayerControlsBinding binding = (PlayerControllerBinding) host;
        Objects.requireNonNull(binding);
        PlayerController controller;

        switch (action) {

            // Action 1 hands the tap to the activity's back handling, reaching the activity
            // through the player view's context, which must be the main player activity.
            case 1:
                controller = binding.viewState;
                if (controller != null) {
                    ((EasyPlexMainPlayer) controller.playerView.getContext()).onBackPressed();
                }
                break;

            case 3:
                controller = binding.viewState;
                if (controller != null) {
                    ObservableField subtitleToggle = controller.subtitleToggle;
                    if (subtitleToggle != null) {
                        // Flips the Boolean currently held; setting the field notifies anything
                        // observing it.
                        boolean newState = !((Boolean) subtitleToggle.get()).booleanValue();
                        controller.subtitleToggle.set(newState);
                    }
                }
                break;

            case 4:
                controller = binding.viewState;
                if (controller != null) {
                    ObservableField watchlistToggle = controller.watchlistToggle;
                    if (watchlistToggle != null) {
                        // The new toggle state is computed up front and applied in whichever
                        // branch runs, right after the background write is submitted and without
                        // waiting for that write to finish.
                        boolean newState = !((Boolean) watchlistToggle.get()).booleanValue();
                        EasyPlexMainPlayer playerActivity = (EasyPlexMainPlayer) controller.player;
                        // Streaming items are checked against the streams table and everything
                        // else against the media watchlist; both parse the id from getStreamId, so
                        // a non-numeric id throws NumberFormatException.
                        if (playerActivity.getPlayerController().getMediaType().equals("streaming")) {
                            MediaRepository2 repository = playerActivity.mediaRepository;
                            int streamId = Integer.parseInt(playerActivity.getPlayerController().getStreamId());
                            // The membership check runs synchronously on the click thread; only
                            // the write moves to the io scheduler, and the returned subscription
                            // is handed to the activity's taskExecutor.
                            if (repository.streamsDao.isInStreamWatchlist(streamId)) {
                                Timber.d(playerActivity.getString(R.string.removed_from_watchlist));
                                playerActivity.taskExecutor.add(
                                        new CompletableFromAction(new RemoveStreamTask(playerActivity))
                                                .subscribeOn(Schedulers.io())
                                                .subscribe()
                                );
                                playerActivity.getPlayerController().watchlistToggle.set(newState);
                                Toast.makeText(playerActivity, R.string.removed_stream_watch_list, Toast.LENGTH_SHORT).show();
                            } else {
                                Timber.d(playerActivity.getString(R.string.added_watchlist));
                                playerActivity.taskExecutor.add(
                                        new CompletableFromAction(new StreamDeleteRunnable(playerActivity))
                                                .subscribeOn(Schedulers.io())
                                                .subscribe()
                                );
                                playerActivity.getPlayerController().watchlistToggle.set(newState);
                                Toast.makeText(playerActivity, R.string.added_stream_wichlist, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Same pattern for non-streaming media: ResetRunnable when already
                            // listed, SaveMediaTask otherwise, each followed by the toggle update
                            // and a toast.
                            if (playerActivity.mediaRepository.isInWatchlist(Integer.parseInt(playerActivity.getPlayerController().getStreamId()))) {
                                Timber.d(playerActivity.getString(R.string.removed_from_watchlist));
                                playerActivity.taskExecutor.add(
                                        new CompletableFromAction(new ResetRunnable(playerActivity))
                                                .subscribeOn(Schedulers.io())
                                                .subscribe()
                                );
                                playerActivity.getPlayerController().watchlistToggle.set(newState);
                                Toast.makeText(playerActivity, playerActivity.getString(R.string.removed_from_watchlist), Toast.LENGTH_SHORT).show();
                            } else {
                                Timber.d(playerActivity.getString(R.string.added_watchlist));
                                playerActivity.taskExecutor.add(
                                        new CompletableFromAction(new SaveMediaTask(playerActivity))
                                                .subscribeOn(Schedulers.io())
                                                .subscribe()
                                );
                                playerActivity.getPlayerController().watchlistToggle.set(newState);
                                Toast.makeText(playerActivity, playerActivity.getString(R.string.added_to_watchlist), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
                break;

            case 5:
                controller = binding.viewState;
                if (controller != null) {
                    ObservableField autoplayToggle = controller.autoplayToggle;
                    if (autoplayToggle != null) {
                        // Negates the current autoplay value and hands it to the controller's
                        // setAutoplay instead of writing the field here.
                        controller.setAutoplay(Boolean.valueOf(!((Boolean) autoplayToggle.get()).booleanValue()));
                    }
                }
                break;

            case 6:
                controller = binding.viewState;
                if (controller != null) {
                    controller.togglePlayPause();
                }
                break;

            case 7:
                controller = binding.viewState;
                if (controller != null) {
                    // With an empty stream id only a toast is shown; the sources panel is not
                    // opened and nothing is fetched.
                    if (controller.getStreamId().isEmpty()) {
                        Toast.makeText(controller.playerView.getContext(), "there is no quantity available", Toast.LENGTH_SHORT).show();
                    } else {
                        EasyPlexMainPlayer playerActivity = (EasyPlexMainPlayer) controller.player;
                        // The sources panel is shown (alone) before the fetch starts, so it is
                        // already on screen while results load; its close button hides it.
                        playerActivity.showPanel(playerActivity.binding.serversLayout);
                        // Turns the fullscreen image into the close button for the sources panel,
                        // replacing any click listener it had before.
                        playerActivity.binding.imageFullscreen.setOnClickListener(new HideViewClickListener(playerActivity));
                        // Type "0" fetches media by stream id and "1" fetches seasons by media id.
                        // Any other value, including "streaming", fetches episodes by media id.
                        // All three pass the session's region and deliver results to an observer
                        // bound to the activity.
                        if (playerActivity.getPlayerController().getMediaType().equals("0")) {
                            // The request runs on the io scheduler and results are observed on the
                            // main thread, where MediaSubscriber receives them.
                            playerActivity.mediaRepository.fetchMedia(
                                    playerActivity.getPlayerController().getStreamId(),
                                    playerActivity.sessionManager.getSession().region
                            ).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new MediaSubscriber(playerActivity));
                        } else if (playerActivity.getPlayerController().getMediaType().equals("1")) {
                            MediaRepository2 repository = playerActivity.mediaRepository;
                            CommonHelpers.buildWithDefaults(
                                    repository.catalog
                                            .fetchSeasons(
                                                    playerActivity.getPlayerController().getMediaId(),
                                                    playerActivity.sessionManager.getSession().region
                                            )
                                            .subscribeOn(Schedulers.io())
                            ).subscribe(new SeasonListObserver(playerActivity));
                        } else {
                            MediaRepository2 repository = playerActivity.mediaRepository;
                            CommonHelpers.buildWithDefaults(
                                    repository.catalog
                                            .fetchEpisodes(
                                                    playerActivity.getPlayerController().getMediaId(),
                                                    playerActivity.sessionManager.getSession().region
                                            )
                                            .subscribeOn(Schedulers.io())
                            ).subscribe(new EpisodeListObserver(playerActivity));
                        }
                    }
                }
                break;

            case 8:
                controller = binding.viewState;
                if (controller != null) {
                    AspectRatioController ratioController = controller.aspectController;
                    AspectMode currentMode = ratioController.mode;
                    // A null current mode throws here before any scan starts.
                    Objects.requireNonNull(currentMode);
                    AspectMode[] allModes = AspectMode.values();
                    AspectMode nextMode;
                    // Advance to the mode after the current one, wrapping around
                    int index = 0;
                    // Scans at most the first five modes. If the current mode is at index i, the
                    // next is allModes[(i + 1) % allModes.length], so with five modes index 2 goes
                    // to 3 and index 4 wraps to 0. If the mode is not found, MODE_DEFAULT is used.
                    while (true) {
                        if (index >= 5) {
                            nextMode = AspectMode.MODE_DEFAULT;
                            break;
                        }
                        if (currentMode == allModes[index]) {
                            nextMode = allModes[(index + 1) % allModes.length];
                            break;
                        }
                        index++;
                    }
                    ratioController.setAspectMode(nextMode);
                    // The mode field is also set directly, and the toast below reads it back from
                    // the same controller, so the label shown is that of nextMode.
                    ratioController.mode = nextMode;
                    AspectMode newMode = controller.aspectController.mode;
                    Toast.makeText(controller.playerView.getContext(), CommonHelpers.stringBuilder("").append(newMode.label).toString(), Toast.LENGTH_SHORT).show();
                }
                break;

            case 9:
                controller = binding.viewState;
                if (controller != null) {
                    EasyPlexMainPlayer playerActivity = (EasyPlexMainPlayer) controller.player;
                    // checkNotNull throws while the selector has no current mapped track info; the
                    // parameters are read alongside it so both reflect the same moment.
                    playerActivity.mappedTrackInfo = Assertions.checkNotNull(playerActivity.trackSelector.getCurrentMappedTrackInfo());
                    playerActivity.trackParameters = playerActivity.trackSelector.getParameters();
                    // One dialog is built for each renderer that RendererTypeUtil accepts and
                    // whose type is 2, so several matching renderers open several dialogs one
                    // after another.
                    for (int i = 0; i < playerActivity.mappedTrackInfo.getRendererCount(); i++) {
                        if (RendererTypeUtil.hasRenderer(playerActivity.mappedTrackInfo, i) &&
                                playerActivity.mappedTrackInfo.getRendererType(i) == 2) {
                            // The renderer's disabled flag from the current parameters is what is
                            // passed to setAllowAdaptiveSelections.
                            boolean hasTracks = playerActivity.trackParameters.getRendererDisabled(i);
                            TrackSelectionDialogBuilder builder = new TrackSelectionDialogBuilder(
                                    playerActivity,
                                    playerActivity.getString(R.string.video_qualities),
                                    playerActivity.trackSelector,
                                    i
                            );
                            builder.setAllowAdaptiveSelections(hasTracks);
                            // The dialog includes the library's option to disable this renderer's
                            // tracks entirely.
                            builder.setShowDisableOption(true);
                            builder.build().show();
                        }
                    }
                }
                break;

            case 10:
                controller = binding.viewState;
                if (controller != null) {
                    EasyPlexMainPlayer playerActivity = (EasyPlexMainPlayer) controller.player;
                    // The subtitle dialog opens only when the session's audio mode is 0 and a
                    // track selector exists; otherwise the tap does nothing.
                    if (playerActivity.sessionManager.getSession().getAudioMode() == 0 && (playerActivity.trackSelector != null)) {
                        playerActivity.mappedTrackInfo = Assertions.checkNotNull(playerActivity.trackSelector.getCurrentMappedTrackInfo());
                        playerActivity.trackParameters = playerActivity.trackSelector.getParameters();
                        for (int i = 0; i < playerActivity.mappedTrackInfo.getRendererCount(); i++) {
                            if (RendererTypeUtil.hasRenderer(playerActivity.mappedTrackInfo, i) &&
                                    playerActivity.mappedTrackInfo.getRendererType(i) == 3) {
                                // As in action 9, each renderer of type 3 gets its own dialog, and
                                // its disabled flag is passed as the adaptive-selection setting.
                                boolean tracksEnabled = playerActivity.trackParameters.getRendererDisabled(i);
                                TrackSelectionDialogBuilder subtitleBuilder = new TrackSelectionDialogBuilder(
                                        playerActivity,
                                        playerActivity.getString(R.string.substitles),
                                        playerActivity.trackSelector,
                                        i
                                );
                                subtitleBuilder.setAllowAdaptiveSelections(tracksEnabled);
                                subtitleBuilder.setShowDisableOption(true);
                                Dialog dialog = subtitleBuilder.build();
                                dialog.show();
                                // Cancel and key listeners are attached after show, and both are
                                // given the activity.
                                dialog.setOnCancelListener(new PlayerCancelListener(playerActivity));
                                dialog.setOnKeyListener(new PlayerKeyListener(playerActivity));
                            }
                        }
                    }
                }
                break;

            case 11:
                controller = binding.viewState;
                if (controller != null) {
                    controller.toggleFullscreen();
                }
                break;

            case 12:
                controller = binding.viewState;
                if (controller != null) {
                    // Seeks back by 15000, the same step size as the forward seek of actions 14
                    // and 54.
                    controller.seekBy(-15000L);
                }
                break;

            case 13:
                controller = binding.viewState;
                if (controller != null) {
                    ObservableBoolean visibility = controller.controlsVisibility;
                    if (visibility != null) {
                        // Sets visibility to the inverse of the current ObservableBoolean value
                        // through the controller rather than on the field directly.
                        controller.setControlsVisible(!visibility.get());
                    }
                }
                break;

            case 14:
                controller = binding.viewState;
                if (controller != null) {
                    controller.seekBy(15000L);
                }
                break;

            // changeSpeed takes no argument, so codes 15 to 20 all behave identically.
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
                controller = binding.viewState;
                if (controller != null) {
                    controller.changeSpeed();
                }
                break;

            // Same behaviour as action 6.
            case 21:
            case 22:
            case 23:
                controller = binding.viewState;
                if (controller != null) {
                    controller.togglePlayPause();
                }
                break;

            // Codes 24 to 32 all call changeVolume with no argument, so they act identically.
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
                controller = binding.viewState;
                if (controller != null) {
                    controller.changeVolume();
                }
                break;

            case 33:
            case 34:
            case 35:
                controller = binding.viewState;
                if (controller != null) {
                    controller.changeZoom();
                }
                break;

            // Codes 36 to 38 all call changeBrightness, which takes no argument.
            case 36:
            case 37:
            case 38:
                controller = binding.viewState;
                if (controller != null) {
                    controller.changeBrightness();
                }
                break;

            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
                controller = binding.viewState;
                if (controller != null) {
                    controller.selectAudio();
                }
                break;

            case 45:
            case 46:
            case 47:
                controller = binding.viewState;
                if (controller != null) {
                    controller.selectVideo();
                }
                break;

            // Same behaviour as action 11.
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
                controller = binding.viewState;
                if (controller != null) {
                    controller.toggleFullscreen();
                }
                break;

            // Same forward seek as action 14.
            case 54:
                controller = binding.viewState;
                if (controller != null) {
                    controller.seekBy(15000L);
                }
                break;

            // Action 2 and any code outside 1 to 54 land here and do nothing.
            default:
                // no-op for unmapped actions
        }
    }
}
