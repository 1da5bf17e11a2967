/*
 * Playback callbacks: a loading flag, a PlayBackHistoryData object, a list of Position entries,
 * and a signal that playback has ended.
 */
package app.mvp.view;

import com.vallevo.android.gpstracker.mvp.model.PlayBackHistoryData;
import com.vallevo.android.gpstracker.mvp.model.Position;

import java.util.List;

public interface PlaybackView extends BaseView {
    void onPlaybackEnded();

    void setPlaybackLoading(boolean loading);

    void showPlaybackHistory(PlayBackHistoryData playBackHistoryData);

    void showPlaybackPositions(List<Position> list);
}
