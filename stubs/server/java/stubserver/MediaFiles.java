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
 * real archive holding the .srt of the same name, .html a small page, .mp4 a real MP4 file (one
 * audio track of blank AAC frames, {@link #VIDEO_SECONDS} long) that a player can open and play
 * through; anything else (the update package) is a fixed-size block of deterministic bytes.
 */
final class MediaFiles {

    /** Size of a generated binary file other than a video (the update package). */
    static final int BINARY_SIZE = 256 * 1024;

    /** Length of a generated .mp4. */
    static final int VIDEO_SECONDS = 10;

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
        if (lower.endsWith(".mp4")) {
            return new ContentServer.Body("video/mp4", mp4(VIDEO_SECONDS));
        }
        byte[] bytes = new byte[BINARY_SIZE];
        new Random(name.hashCode()).nextBytes(bytes);
        String type = lower.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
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

    /**
     * An MP4 file (ftyp, moov, mdat) of one AAC-LC stereo 44.1 kHz track: one chunk of 1024-sample
     * frames filling the given length. The frames are blank (zero bytes).
     */
    static byte[] mp4(int seconds) throws IOException {
        int rate = 44100;
        int frames = (seconds * rate + 1023) / 1024;
        int frameSize = 32;
        byte[] ftyp = box("ftyp", bytes("isom"), ints(0x200), bytes("isommp41"));
        byte[] matrix = ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000);
        int millis = (int) (frames * 1024L * 1000 / rate);
        byte[] mvhd = box("mvhd", ints(0, 0, 0, 1000, millis, 0x10000), shorts(0x100, 0), ints(0, 0), matrix,
                ints(0, 0, 0, 0, 0, 0, 2));
        byte[] tkhd = box("tkhd", ints(7, 0, 0, 1, 0, millis, 0, 0), shorts(0, 0, 0x100, 0), matrix, ints(0, 0));
        byte[] mdhd = box("mdhd", ints(0, 0, 0, rate, frames * 1024), shorts(0x55C4, 0));
        byte[] hdlr = box("hdlr", ints(0, 0), bytes("soun"), ints(0, 0, 0), bytes("SoundHandler\0"));
        // ES descriptor: decoder config (AAC, audio stream) with the AudioSpecificConfig of AAC-LC 44.1 kHz stereo.
        byte[] esds = box("esds", ints(0), new byte[] {3, 25, 0, 1, 0, 4, 17, 0x40, 0x15, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                5, 2, 0x12, 0x10, 6, 1, 2});
        byte[] mp4a = box("mp4a", new byte[6], shorts(1), ints(0, 0), shorts(2, 16, 0, 0), ints(rate << 16), esds);
        byte[] stsd = box("stsd", ints(0, 1), mp4a);
        byte[] stts = box("stts", ints(0, 1, frames, 1024));
        byte[] stsc = box("stsc", ints(0, 1, 1, frames, 1));
        byte[] stsz = box("stsz", ints(0, frameSize, frames));
        // The chunk offset is that of the mdat payload, which follows ftyp and moov; stco's own size does not change it.
        int moovWithoutOffset = 0;
        byte[] stco = null;
        for (int pass = 0; pass < 2; pass++) {
            stco = box("stco", ints(0, 1, ftyp.length + moovWithoutOffset + 8));
            byte[] stbl = box("stbl", stsd, stts, stsc, stsz, stco);
            byte[] minf = box("minf", box("smhd", ints(0, 0)), box("dinf", box("dref", ints(0, 1), box("url ", ints(1)))), stbl);
            byte[] moov = box("moov", mvhd, box("trak", tkhd, box("mdia", mdhd, hdlr, minf)));
            if (pass == 1) {
                return concat(ftyp, moov, box("mdat", new byte[frames * frameSize]));
            }
            moovWithoutOffset = moov.length;
        }
        throw new AssertionError();
    }

    private static byte[] box(String type, byte[]... parts) throws IOException {
        byte[] body = concat(parts);
        return concat(ints(body.length + 8), bytes(type), body);
    }

    private static byte[] concat(byte[]... parts) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part);
        }
        return out.toByteArray();
    }

    private static byte[] ints(int... values) {
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(values.length * 4);
        for (int value : values) {
            buffer.putInt(value);
        }
        return buffer.array();
    }

    private static byte[] shorts(int... values) {
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(values.length * 2);
        for (int value : values) {
            buffer.putShort((short) value);
        }
        return buffer.array();
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.ISO_8859_1);
    }
}
