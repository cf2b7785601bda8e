// Stand-in for the B4A runtime's Beeper (anywheresoftware.b4a.audio.Beeper), written from its callers: a sine tone played through AudioTrack.
package anywheresoftware.b4a.audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

public class Beeper {
	private static final int RATE = 22050;
	private AudioTrack track;

	/** Prepares a tone of the given length (ms) and frequency (Hz). */
	@SuppressWarnings("deprecation")
	public void Initialize(int durationMs, int frequency) {
		byte[] pcm = new byte[Math.max(1, RATE * durationMs / 1000) * 2]; // 16-bit little-endian mono
		for (int i = 0; i < pcm.length / 2; i++) {
			short s = (short) (Math.sin(2 * Math.PI * frequency * i / RATE) * Short.MAX_VALUE * 0.8);
			pcm[2 * i] = (byte) s;
			pcm[2 * i + 1] = (byte) (s >> 8);
		}
		track = new AudioTrack(AudioManager.STREAM_MUSIC, RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT,
				pcm.length, AudioTrack.MODE_STATIC);
		track.write(pcm, 0, pcm.length);
	}

	public void Beep() {
		if (track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING)
			track.stop();
		track.reloadStaticData();
		track.play();
	}

	public void Release() {
		track.release();
	}
}
