// Part of the stand-in server for the app's backend, which can't be had (started by the tests or by ContentServer.main).
package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Part of the stand-in server: the bytes of media/{name}, made up from the name so that the same
 * name always gives the same file. Images are real JPEG/PNG pictures, .srt real subtitles, .zip a
 * real archive holding the .srt of the same name, .html a small page; anything else (videos, the
 * update package) is a fixed-size block of deterministic bytes.
 */
final class MediaFiles {

    /** Size of a generated video or other binary file. */
    static final int BINARY_SIZE = 256 * 1024;

    /** Time stamp of generated archive entries, so that an archive is the same on every request. */
    private static final long FIXED_TIME = 1704067200000L;

    private MediaFiles() {
    }

    static ContentServer.Body body(String name) throws IOException {
        String lower = name.toLowerCase(Locale.ROOT);
        String stem = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png") || !name.contains(".")) {
            String format = lower.endsWith(".png") ? "png" : "jpg";
            return new ContentServer.Body("image/" + (format.equals("png") ? "png" : "jpeg"), image(name, format));
        }
        if (lower.endsWith(".srt")) {
            return new ContentServer.Body("application/x-subrip", srt(stem).getBytes(StandardCharsets.UTF_8));
        }
        if (lower.endsWith(".zip")) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                ZipEntry entry = new ZipEntry(stem + ".srt");
                entry.setTime(FIXED_TIME);
                zip.putNextEntry(entry);
                zip.write(srt(stem).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return new ContentServer.Body("application/zip", bytes.toByteArray());
        }
        if (lower.endsWith(".html")) {
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + stem
                    + "</title></head><body><h1>" + stem + "</h1></body></html>";
            return new ContentServer.Body("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }
        byte[] bytes = new byte[BINARY_SIZE];
        new Random(name.hashCode()).nextBytes(bytes);
        String type = lower.endsWith(".mp4") ? "video/mp4"
                : lower.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        return new ContentServer.Body(type, bytes);
    }

    /** A picture in a colour of its own: posters upright, everything else wide. */
    private static byte[] image(String name, String format) throws IOException {
        boolean poster = name.contains("poster");
        BufferedImage image = new BufferedImage(poster ? 200 : 320, poster ? 300 : 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(name.hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(new Color(name.hashCode() >>> 8 & 0xFFFFFF));
        g.fillRect(0, image.getHeight() * 2 / 3, image.getWidth(), image.getHeight() / 3);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, format, out);
        return out.toByteArray();
    }

    private static String srt(String stem) {
        return "1\n00:00:01,000 --> 00:00:04,000\n" + stem + "\n\n"
                + "2\n00:00:05,000 --> 00:00:08,000\nSubtitles for " + stem + "\n\n"
                + "3\n00:00:09,000 --> 00:00:12,000\nThe end\n";
    }
}
