/*
 * An RxJava Action that inserts the screen's history entry through the repository's history DAO;
 * holder.screen.history is read when run is called, not when the action is built.
 */
package app.details.ui;

import io.reactivex.rxjava3.functions.Action;

  public final class HistoryInsertRunnable implements Action {

  private final DetailsScreen.DetailsScreenHolder holder;

  public HistoryInsertRunnable(DetailsScreen.DetailsScreenHolder holder) {
    this.holder = holder;
  }

  @Override public final void run() {
      holder.screen.repository.historyDao.insertHistory(holder.screen.history);
  }
}
