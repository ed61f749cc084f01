// Stand-in for android-youtubeExtractor (at.huber.youtubeExtractor), which no registry serves: the
// video's details handed to onExtractionComplete (none are used by the app).
package at.huber.youtubeExtractor;

public class VideoMeta {
    VideoMeta() {
    }
}
