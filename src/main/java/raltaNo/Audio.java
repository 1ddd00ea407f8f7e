package raltaNo;

import java.io.File;
import java.io.IOException;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * Plays a sound file synchronously: the calling thread blocks until the whole file has been
 * written to the line and drained.
 */
public class Audio {
    /**
     * Spielt die AudioFile ab.
     *
     * @param fileName Pfad der Audiodatei
     */
    public static void playAudioFile(String fileName) {

        AudioInputStream aisForSound = null;
        SourceDataLine outputLine = null;
        try {
            aisForSound = AudioSystem.getAudioInputStream(new File(fileName));
            AudioFormat format = aisForSound.getFormat();
            byte[] audioData = new byte[1024];
            // The line is requested for the file's own format, so no conversion happens; a format
            // the mixer cannot play surfaces as an exception here.
            outputLine = (SourceDataLine) AudioSystem.getLine(new DataLine.Info(SourceDataLine.class, format));
            outputLine.open();
            outputLine.start();
            while (true) {
                // read may return fewer bytes than the buffer holds, so only count bytes are written;
                // -1 marks the end of the stream.
                int count = aisForSound.read(audioData, 0, audioData.length);
                if (count == -1) {
                    break;
                }
                outputLine.write(audioData, 0, count);
            }
            // drain waits until buffered audio has been played, otherwise stop and close would cut
            // off the tail.
            outputLine.drain();
            outputLine.stop();
        }
        catch (UnsupportedAudioFileException e) {
            System.out.println("Audiofile:" + fileName + " nicht unterstuetzt");
        }
        catch (IOException e) {
            System.out.println("Fehler bei Zugriff auf File:" + fileName);
        }
        catch (LineUnavailableException e) {
            System.out.println("Fehler in Audio-File:" + fileName);
        } finally {
            // The stream and the line are closed on every path, also after one of the errors above.
            if (outputLine != null) outputLine.close();
            try {
                if (aisForSound != null) {
                    aisForSound.close();
                }
            } catch (IOException e) {
                System.out.println("Fehler bei Zugriff auf File:" + fileName);
            }
        }
    }
}
