/*
 * Checks audio playback and image files. A generated WAV is played, and the bytes that reach
 * target/audio.raw must equal its samples exactly. Playing a missing file and a text file must
 * each print a message. An RGB matrix written as JPEG must read back with the same size and
 * colours within a tolerance.
 */
package raltaNo;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Sound and image files. Sound goes to the stand-in stubs/asound.conf, which writes the samples to target/audio.raw.
 */
class MedienTest {
    @TempDir
    File dir;

    @Test
    void audioSpieltDieSamplesAb() throws Exception {
        // The buffer holds 2000 16-bit samples of a 440 Hz sine at 8000 Hz, about 18.2 samples per
        // period, with amplitude 8000.
        byte[] samples = new byte[4000];
        for (int i = 0; i < samples.length / 2; i++) {
            short s = (short) (8000 * Math.sin(i * 2 * Math.PI * 440 / 8000));
            // The low byte comes first, to match the little-endian format below, where bigEndian
            // is false.
            samples[2 * i] = (byte) s;
            samples[2 * i + 1] = (byte) (s >> 8);
        }
        AudioFormat format = new AudioFormat(8000, 16, 1, true, false);
        File wav = new File(dir, "ton.wav");
        // The length is in frames: 4000 bytes / 2 bytes per mono frame = 2000.
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(samples), format, samples.length / 2),
                AudioFileFormat.Type.WAVE, wav);
        File raw = new File("target/audio.raw");
        // Deleting the old capture first means a leftover file from an earlier run cannot pass the
        // comparison.
        raw.delete();
        Audio.playAudioFile(wav.getPath());
        assertArrayEquals(samples, Files.readAllBytes(raw.toPath()));
    }

    @Test
    void audioMeldetFehlendeUndFremdeDatei() throws Exception {
        File text = new File(dir, "kein.wav");
        Files.writeString(text.toPath(), "kein Ton");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream alt = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            Audio.playAudioFile("fehlt.wav");
            Audio.playAudioFile(text.getPath());
        } finally {
            System.setOut(alt);
        }
        assertTrue(out.toString().contains("Fehler bei Zugriff auf File:fehlt.wav"));
        // A missing file and an unsupported one get different messages.
        assertTrue(out.toString().contains("Audiofile:" + text.getPath() + " nicht unterstuetzt"));
    }

    @Test
    void bildAlsJpegSchreibenUndLesen() {
        // The matrix is indexed [x][y], so 32 wide by 16 high, with one colour on each side of
        // x=16.
        int[][] rgb = new int[32][16];
        for (int x = 0; x < 32; x++)
            for (int y = 0; y < 16; y++)
                rgb[x][y] = x < 16 ? 0xcc3322 : 0x2255aa;
        String datei = new File(dir, "b.jpg").getPath();
        Bild.writeRGBtoJPGfile(rgb, datei);
        int[][] gelesen = Bild.getRGBfromPictureFile(datei);
        assertEquals(32, gelesen.length);
        assertEquals(16, gelesen[0].length);
        // Both points lie well away from the colour boundary at x=16, where JPEG blurs most.
        for (int[] p : new int[][]{{4, 4}, {28, 12}}) {
            int a = rgb[p[0]][p[1]], b = gelesen[p[0]][p[1]];
            // Shifts 0, 8 and 16 compare blue, green and red in turn, each allowed to differ by 8
            // because JPEG is lossy.
            for (int shift = 0; shift <= 16; shift += 8)
                assertEquals(a >> shift & 0xff, b >> shift & 0xff, 8);
        }
    }
}
