package im.zego.zegoexpress;

import android.os.Handler;

import im.zego.zegoexpress.callback.IZegoCopyrightedMusicDownloadCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicEventHandler;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetKrcLyricByTokenCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetLrcLyricCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetMusicByTokenCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetStandardPitchCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicInitCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestAccompanimentCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestSongCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicSendExtendedRequestCallback;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicRequestConfig;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Zego Express SDK's copyrighted music module (a music catalogue server, which
 * can't be had here). The module starts, its catalogue is empty: a list or search request answers
 * no songs, and a song, token, lyric, pitch or download request answers SONG_NOT_FOUND. Scores
 * start at 0 and stay there, as no singing is heard. Answers come on the main thread.
 */
public class ZegoCopyrightedMusic {
    /** The error code of a song that the catalogue doesn't hold. */
    public static final int SONG_NOT_FOUND = 1017010;

    private final Handler main;
    private final Set<String> scored = new HashSet<>();

    ZegoCopyrightedMusic(Handler main) {
        this.main = main;
    }

    public void initCopyrightedMusic(ZegoCopyrightedMusicConfig config, IZegoCopyrightedMusicInitCallback callback) {
        main.post(() -> callback.onInitCallback(0));
    }

    public void setEventHandler(IZegoCopyrightedMusicEventHandler handler) {
    }

    public void sendExtendedRequest(String command, String params, IZegoCopyrightedMusicSendExtendedRequestCallback callback) {
        main.post(() -> callback.onSendExtendedRequestCallback(0, command, "{\"data\":{\"songs\":[]}}"));
    }

    public void requestSong(ZegoCopyrightedMusicRequestConfig config, IZegoCopyrightedMusicRequestSongCallback callback) {
        main.post(() -> callback.onRequestSongCallback(SONG_NOT_FOUND, ""));
    }

    public void requestAccompaniment(ZegoCopyrightedMusicRequestConfig config,
                                     IZegoCopyrightedMusicRequestAccompanimentCallback callback) {
        main.post(() -> callback.onRequestAccompanimentCallback(SONG_NOT_FOUND, ""));
    }

    public void getMusicByToken(String shareToken, IZegoCopyrightedMusicGetMusicByTokenCallback callback) {
        main.post(() -> callback.onGetMusicByTokenCallback(SONG_NOT_FOUND, ""));
    }

    public void download(String resourceID, IZegoCopyrightedMusicDownloadCallback callback) {
        main.post(() -> callback.onDownloadCallback(SONG_NOT_FOUND));
    }

    public void getStandardPitch(String resourceID, IZegoCopyrightedMusicGetStandardPitchCallback callback) {
        main.post(() -> callback.onGetStandardPitchCallback(SONG_NOT_FOUND, ""));
    }

    public void getLrcLyric(String songID, IZegoCopyrightedMusicGetLrcLyricCallback callback) {
        main.post(() -> callback.onGetLrcLyricCallback(SONG_NOT_FOUND, ""));
    }

    public void getKrcLyricByToken(String krcToken, IZegoCopyrightedMusicGetKrcLyricByTokenCallback callback) {
        main.post(() -> callback.onGetKrcLyricByTokenCallback(SONG_NOT_FOUND, ""));
    }

    public int startScore(String resourceID, int pitchValueInterval) {
        scored.add(resourceID);
        return 0;
    }

    public int resetScore(String resourceID) {
        scored.add(resourceID);
        return 0;
    }

    /** The scores of a resource being scored, or -1 when none is. */
    public int getTotalScore(String resourceID) {
        return score(resourceID);
    }

    public int getAverageScore(String resourceID) {
        return score(resourceID);
    }

    public int getPreviousScore(String resourceID) {
        return score(resourceID);
    }

    private int score(String resourceID) {
        return scored.contains(resourceID) ? 0 : -1;
    }
}
