/*
 * Downloads a voice role's audio file and its sentence-timing JSON, hands the audio to
 * TtsController once it is on disk, and maps the controller's current position to a sentence id.
 * prepareMp3 records the role and starts only the downloads whose local files are missing or
 * empty. download builds one shared GameResourceManager whose listener asks FileUtil to rename
 * finished files with a tts_ prefix, and posts ProgressEvent updates. getTtsFileRealPath derives
 * that prefixed path, so every existence check and read looks at the renamed file. Static helpers
 * persist the guide flag and, in ACache, the chosen role group for each game and category.
 */
package com.torrino.halo.core.game.tts;

import com.easytools.tools.ACache;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.core.event.ProgressEvent;
import com.torrino.halo.core.game.game.GameResourceManager;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.FileUtil;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.JsonUtil;
import com.torrino.halo.utils.SPUtils;
import com.torrino.halo.utils.ToastUtil;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * CommonGame tts 播放
 */
public class TtsManager {

    /**
     * 是否有提示过tts操作引导
     */
    private static final String KEY_TTS_GUIDE = "GameTtsGuided22";
    /**
     * 已设置的音色
     */
    private static final String KEY_TTS_ROLE = "GameTtsRoleMap22";


    /**
     * tts文件列表
     */
    private List<TtsPart> parts;
    /**
     * Created lazily by the first download call and then reused, so its listener is attached only
     * once.
     */
    private GameResourceManager resourceManager;
    private TtsController ttsController;
    private TtsPlayerView ttsPlayerView;
    /**
     * 当前播放的音色信息
     */
    private GameConfigBean.TtsRoleInfo ttsRoleInfo;


    public TtsManager(TtsPlayerView ttsPlayerView) {
        this.ttsPlayerView = ttsPlayerView;
        this.ttsController = new TtsController(ttsPlayerView);
    }


    /**
     * 准备 下载tts 文件: mp3和json文件
     */
    public void prepareMp3(GameConfigBean.TtsRoleInfo roleInfo) {
        // Clearing parts makes prepareParts reload the JSON for the new role; a null role leaves
        // prepareParts with nothing to load.
        this.ttsRoleInfo = roleInfo;
        this.parts = null;
        if (roleInfo == null) {
            return;
        }

        // Checked at the prefixed path because completed audio downloads are renamed; a
        // zero-length file counts as missing and is downloaded again.
        String tts = getTtsFileRealPath(GameResourceManager.buildTtsPath(roleInfo.path));
        if (FileUtil.getFileLength(tts) > 0) {
            // 已下载
            ttsController.onTtsReady(tts);
        } else {
            download(roleInfo.path, false);
        }

        // The JSON is checked separately from the audio, and its download never notifies the
        // controller; prepareParts reads it later.
        tts = GameResourceManager.buildTtsPath(roleInfo.pathJson);
        if (FileUtil.getFileLength(getTtsFileRealPath(tts)) <= 0) {
            download(roleInfo.pathJson, true);
        }
    }

    private void download(String url, boolean isJson) {
        if (resourceManager == null) {
            resourceManager = new GameResourceManager();
            // The listener is shared by every later download, so it reads ttsRoleInfo when a
            // download finishes rather than when it was requested.
            resourceManager.setDownloadListener(new GameResourceManager.HaloDownloadListener() {
                @Override
                public void onProgress(String url, float progress) {
                    // Progress is scaled and truncated, e.g. 0.456 becomes 45; completion posts
                    // 100 and errors post -1 under the same "tts_download" tag.
                    int p = (int) (progress * 100);
                    HaloLog.info(String.format("dbg-------------download tts: %s", p));

                    EventBus.getDefault().post(new ProgressEvent("tts_download", p, url));
                }

                @Override
                public void onCompleted(String url, String localPath) {
                    HaloLog.info("dbg-------------download tts complete");
                    boolean rename = FileUtil.rename(localPath, "tts_" + FileUtil.getFileName(localPath));
                    HaloLog.info("dbg-------------download tts complete~ " + rename);
                    // Only the current role's audio reaches the controller: localPath is compared
                    // with the unprefixed build path, so an earlier role's file finishing after a
                    // role switch is only renamed and reported.
                    if (ttsRoleInfo != null) {
                        String tts = GameResourceManager.buildTtsPath(ttsRoleInfo.path);
                        if (StringUtils.equals(localPath, tts)) {
                            ttsController.onTtsReady(getTtsFileRealPath(localPath));
                        }
                    }

                    // Completion reports the local path, while progress and error events report
                    // the source url.
                    EventBus.getDefault().post(new ProgressEvent("tts_download", 100, localPath));
                }

                @Override
                public void onError(String url, String error) {
                    HaloLog.error("dbg-------------download tts error: " + error);
                    ToastUtil.showToast(error);

                    EventBus.getDefault().post(new ProgressEvent("tts_download", -1, url));
                }
            });
        }

        if (isJson) {
            // JSON arrives as text and is written straight to the prefixed path, so it never
            // passes through the rename listener; blank content writes nothing and leaves
            // prepareParts to request it again.
            resourceManager.downloadString(url, new GameResourceManager.StringDownloadListener() {
                @Override
                public void onCompleted(String content) {
                    if (StringUtils.isNotBlank(content)) {
                        // Uses the same buildTtsPath and prefix as the checks in prepareMp3 and
                        // prepareParts, so all three agree on the file location.
                        String path = getTtsFileRealPath(GameResourceManager.buildTtsPath(url));
                        FileUtil.writeFileFromString(path, content);

                        HaloLog.info("dbg-------------download tts json complete");
                    }
                }
            });
        } else {
            resourceManager.downloadTts(url);
        }
    }

    /**
     * 获取下载好的真实路径: 在文件名前加上 tts_ 前缀
     */
    public static String getTtsFileRealPath(String path) {
        // Example: "/a/b/x.json" has its last separator at index 4 and becomes "/a/b/tts_x.json".
        // A blank path, a path with no separator, one whose only separator is at index 0, or one
        // ending in a separator is returned unchanged.
        if (StringUtils.isNotBlank(path)) {
            int lastIndex = StringUtils.lastIndexOf(path, File.separator);
            if (lastIndex > 0 && lastIndex != path.length()-1) {
                return String.format("%stts_%s", StringUtils.substring(path, 0, lastIndex + 1), StringUtils.substring(path, lastIndex+1));
            }
        }
        return path;
    }

    /**
     * 加载句子信息, 本地没有时重新下载
     */
    private void prepareParts() {
        // A parsed list is reused until prepareMp3 clears it; the file is read only when parts is
        // null or empty.
        if (parts == null || parts.isEmpty()) {
            if (ttsRoleInfo != null) {
                String file = GameResourceManager.buildTtsPath(ttsRoleInfo.pathJson);
                file = getTtsFileRealPath(file);
                if (FileUtil.getFileLength(file) > 0) {
                    String json = FileUtil.readFile2String(file);
                    if (StringUtils.isNotBlank(json)) {
                        parts = JsonUtil.parse(json, new TypeToken<List<TtsPart>>(){}.getType());
                    }
                }

                // The download started here completes asynchronously, so this lookup still ends
                // with no parts and the caller gets null until a later call finds the written
                // file.
                if (parts == null || parts.isEmpty()) {
                    // 下载一下
                    download(ttsRoleInfo.pathJson, true);
                }
            }
        }
    }

    /**
     * 查询当前句子的partId
     */
    public String findTtsCurrentPartId() {
        prepareParts();

        if (parts != null && parts.size() > 0) {
            // Start and end are both inclusive and the first matching part wins; e.g. a position
            // of 200 falls in {10, 385} and returns its partId, while a position in a gap between
            // parts returns null.
            int current = ttsController.getCurrent();
            for (TtsPart it : parts) {
                if (current >= it.start && current <= it.end) {
                    return it.partId;
                }
            }
        }
        return null;
    }

    /**
     * tts操作引导
     */
    public static boolean isTtsGuided() {
        return SPUtils.getBoolean(KEY_TTS_GUIDE, false);
    }

    public static void setTtsGuided() {
        SPUtils.putBoolean(KEY_TTS_GUIDE, true);
    }

    public boolean isNotPlaying() {
        return ttsController.isNotPlaying();
    }

    public void stop() {
        ttsController.reset();
    }

    public GameConfigBean.TtsRoleInfo getTtsRoleInfo() {
        return ttsRoleInfo;
    }

    /**
     * 保存音色信息
     */
    public static void saveTtsRoleInfo(String gameCode, String category, long groupId) {
        ACache aCache = ACache.get(HaloApplication.getInstance());
        // Every game and category shares one JSON map under KEY_TTS_ROLE; a missing or unparsable
        // entry starts a fresh map, so saving never fails for lack of stored data.
        Map<String, Object> map = JsonUtil.parse(aCache.getAsString(KEY_TTS_ROLE), Map.class);
        if (map == null) {
            map = new HashMap<>();
        }
        String key = String.format("tts_role_%s_%s", gameCode, category);
        map.put(key, groupId);
        aCache.put(KEY_TTS_ROLE, JsonUtil.toJson(map));
    }

    public static long findRoleInfo(String gameCode, String category) {
        String json = ACache.get(HaloApplication.getInstance()).getAsString(KEY_TTS_ROLE);
        Map<String, Object> map = JsonUtil.parse(json, Map.class);
        if (map != null) {
            String key = String.format("tts_role_%s_%s", gameCode, category);
            Object object = map.get(key);
            if (object != null) {
                // After the JSON round trip through a raw Map the stored number may come back as
                // Double, so each numeric type is narrowed to long; a missing key or any other
                // type yields 0.
                if (object instanceof Double) {
                    return ((Double) object).longValue();
                } else if (object instanceof Long) {
                    return (Long) object;
                } else if (object instanceof Float) {
                    return ((Float) object).longValue();
                }
            }
        }
        return 0;
    }

    /**
     * 暂停
     */
    public boolean pause() {
        // Returns true only when something was actually paused, and then also switches the view's
        // play state off.
        if (ttsController != null && ttsController.isPlaying()) {
            ttsController.pause();
            ttsPlayerView.onPlayOrStop(false);
            return true;
        }
        return false;
    }

    public void resume() {
        // playOrStop toggles playback, so the isNotPlaying guard keeps resume from stopping audio
        // that is already playing.
        if (ttsController != null && ttsController.isNotPlaying()) {
            ttsController.playOrStop();
        }
    }

    public void destroy() {
        ttsController.destroy();
        ttsPlayerView.destroy();
    }

}
