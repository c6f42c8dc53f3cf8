/*
 * Drives a script-reading screen. loadUnlockScriptInfoStatus fetches the script's unlock state,
 * then starts both the resource package download and the script download. processContent groups
 * the downloaded contents per character with a read map. The view is told to render through
 * tagData only once both the resources (isResourceDownloadCompleted) and the contents exist, so
 * whichever finishes last triggers TAG_CONTENT_CHANGED. Character and index selection live in
 * shared fields that getCurrentContentPath reads to build a file path, and failures from each of
 * the three requests go to the inherited error LiveData.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.bean.GameScriptUnlockBean;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.game.game.GameResourceManager;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.activity.ChargeActivity;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.ScriptMenuPopup;
import com.torrino.halo.ui.view.popup.UnlockScriptPopup;
import com.halo.basic.lifecycle.BaseViewModel;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

public class GameScriptViewModel extends BaseViewModel implements OnErrorWithTag {

	/**
	 * Download progress for the resource package: listener values while running, 100 when the
	 * package is ready and -100 after each failed attempt.
	 */
	public MutableLiveData<Float> progressData = new MutableLiveData<>();
	/**
	 * Signals to the view: TAG_CHARACTER when the character list or unlock state changed,
	 * TAG_CONTENT_CHANGED when the current content should be re-rendered.
	 */
	public MutableLiveData<TagEvent> tagData = new MutableLiveData<>();
	public static final int TAG_CONTENT_CHANGED = 100;
	public static final int TAG_CHARACTER = 101;

	private GameResourceManager resourceManager = new GameResourceManager();
	public String resourceError;
	private boolean isResourceDownloadCompleted = false;
	private static final int maxRetryCount = 3;
	/**
	 * retryCount is never reset, so one view model makes at most three retries in total, not three
	 * per link.
	 */
	private int retryCount = 0;

	/**
	 * Per character id, the contents that character can read: matching and shared contents in
	 * config order, followed by any unlocked branch contents.
	 */
	private Map<String, List<GameConfigBean.GameContents>> allScriptContents = new HashMap<>();
	/**
	 * Per character id, maps content id to 1 while unread and 0 once the menu was opened on it.
	 */
	private Map<String, Map<String, Integer>> allReadMap = new HashMap<>();
	private String currentCharacterId;
	private int currentIndex = 0;
	private ScriptMenuPopup scriptMenuPopup;
	/**
	 * Holds only characters of type 1, while allScriptContents and allReadMap hold entries for
	 * every character in the config.
	 */
	private List<GameConfigBean.GameCharacter> characters;
	/**
	 * Set as a side effect of getCurrentContentPath and marked read when the script menu opens.
	 */
	private String currentContentId;
	private boolean hasUnread;
	private GameScriptUnlockBean scriptUnlockBean;
	private String scriptId;
	private String meCharacterId;
	private GameConfigBean.GameCharacter meCharacter;

	public GameScriptViewModel(Application application) {
		super(application);
	}

	/**
	 * On success, copies only the new status into the existing scriptUnlockBean, switches to the
	 * first selectable character and emits TAG_CHARACTER. If loadUnlockScriptInfoStatus has not
	 * yet delivered a bean, the response changes nothing.
	 */
	public void unlock() {
		Map<String, Object> params = new TreeMap<>();
		params.put("scriptId", scriptId);
		RetrofitRepository.get().unlockScript(params)
				.compose(ResponseTransformer.handleResult())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnError(t -> this.onErrorIntent(10, t))
				.doOnNext(new EmptyConsumer())
				.as(RxLife.as(this))
				.subscribe(new Consumer<GameScriptUnlockBean>() {
					@Override
					public void accept(GameScriptUnlockBean bean) throws Exception {
						if (bean != null && bean.isUnlock() && scriptUnlockBean != null) {
							scriptUnlockBean.setStatus(bean.getStatus());
							if (characters != null && characters.size() > 0) {
								changeCharacter(characters.get(0).characterId);
							}
							tagData.setValue(new TagEvent(TAG_CHARACTER));
						}
					}
				}, new ErrorConsumer());
	}

	/**
	 * Must run first, because it sets scriptId (used by unlock) and scriptUnlockBean (used by
	 * buildRealPath, processContent and the unlock popup).
	 */
	public void loadUnlockScriptInfoStatus(String scriptId) {
		this.scriptId = scriptId;
		Map<String, Object> params = new TreeMap<>();
		params.put("scriptId", scriptId);
		RetrofitRepository.get().getUnlockScriptInfoStatus(params)
				.compose(ResponseTransformer.handleResult())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnError(t -> this.onErrorIntent(10, t))
				.doOnNext(new EmptyConsumer())
				.as(RxLife.as(this))
				.subscribe(new Consumer<GameScriptUnlockBean>() {
					@Override
					public void accept(GameScriptUnlockBean bean) throws Exception {
						scriptUnlockBean = bean;
						if (bean != null) {
							downloadResource(bean.getLink());
							meCharacterId = bean.getCharacterId();
							// A locked script is read as the user's own character; when unlocked,
							// processContent later picks the first character instead.
							if (!bean.isUnlock()) {
								currentCharacterId = meCharacterId;
							}
							// The script download starts only after meCharacterId is set, since
							// processContent needs it to attach branch contents and find
							// meCharacter.
							downloadScript(scriptId);
						}
					}
				}, new ErrorConsumer());
	}

	public void downloadScript(String scriptId) {
		Map<String, Object> params = new TreeMap<>();
		params.put("scriptId", scriptId);
		RetrofitRepository.get().downloadScript(params)
				.compose(ResponseTransformer.handleResult())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnError(t -> this.onErrorIntent(20, t))
				.doOnNext(new EmptyConsumer())
				.as(RxLife.as(this))
				.subscribe(new Consumer<GameConfigBean>() {
					@Override
					public void accept(GameConfigBean gameConfig) throws Exception {
						if (gameConfig != null) {
							processContent(gameConfig);
						}
					}
				}, new ErrorConsumer());
	}

	/**
	 * If the package is already ready, completion is reported at once without a listener;
	 * otherwise progress, completion and errors arrive through the listener.
	 */
	private void downloadResource(String link) {
		if (GameResourceManager.isResourceReady(link)) {
			progressData.setValue(100f);
			onDownloadComplete();
		} else {
			resourceManager.setDownloadListener(new GameResourceManager.HaloDownloadListener() {
				@Override
				public void onProgress(String fileLink, float progress) {
					progressData.setValue(progress);
				}

				@Override
				public void onCompleted(String fileLink, String fileUnzipPath) {
					progressData.setValue(100f);
					onDownloadComplete();
				}

				@Override
				public void onError(String url, String err) {
					resourceError = err;
					progressData.setValue(-100f);
					// Retries the same link, which re-checks readiness and registers a fresh
					// listener.
					if (retryCount < maxRetryCount) {
						retryCount++;
						downloadResource(link);
					}
				}
			});
			resourceManager.downloadResource(link);
		}
	}

	private void onDownloadComplete() {
		isResourceDownloadCompleted = true;
		// Content is emitted here only if processContent already ran; otherwise processContent's
		// own showCurrentContent call emits once the contents arrive.
		if (characters != null && allScriptContents.size() > 0) {
			showCurrentContent();
		}
	}

	/**
	 * A content belongs to a character when its characterId matches or is blank, so blank ones are
	 * shared. E.g. contents A(c1), B(blank), C(c2) give c1 the list [A, B] and c2 the list [B, C],
	 * each marked unread.
	 */
	private void processContent(GameConfigBean gameConfig) {
		if (gameConfig != null) {
			List<GameConfigBean.GameCharacter> gameCharacters = gameConfig.characters;
			characters = new ArrayList<>();
			List<GameConfigBean.GameContents> gameContents = gameConfig.contents;
			if (gameCharacters != null && gameCharacters.size() > 0 && gameContents != null && gameContents.size() > 0) {
				for (GameConfigBean.GameCharacter character : gameCharacters) {
					String characterId = character.characterId;
					List<GameConfigBean.GameContents> contentList = new ArrayList<>();
					Map<String, Integer> readMap = new HashMap<>();
					for (GameConfigBean.GameContents contents : gameContents) {
						if (StringUtils.equals(characterId, contents.characterId) || StringUtils.isBlank(contents.characterId)) {
							contentList.add(contents);
							readMap.put(contents.contentId, 1);
						}
					}
					allScriptContents.put(characterId, contentList);
					allReadMap.put(characterId, readMap);
					// Rewrites the character's image field in place to the full resource path.
					character.image = buildRealPath(character.image);
					if (StringUtils.equals(meCharacterId, characterId)) {
						meCharacter = character;
					}
					if (character.type == 1) {
						characters.add(character);
					}
				}
			}
			// Branch contents the user unlocked are appended to the user's own list in
			// branchContentId order, creating the list and read map if that character had none.
			if (scriptUnlockBean != null && scriptUnlockBean.getBranchContentId() != null) {
				List<String> branchContentId = scriptUnlockBean.getBranchContentId();
				if (StringUtils.isNotBlank(meCharacterId) && gameContents != null && branchContentId.size() > 0) {
					List<GameConfigBean.GameContents> meContents = allScriptContents.get(meCharacterId);
					if (meContents == null) {
						meContents = new ArrayList<>();
						allScriptContents.put(meCharacterId, meContents);
					}
					Map<String, Integer> readMap = allReadMap.get(meCharacterId);
					if (readMap == null) {
						readMap = new HashMap<>();
						allReadMap.put(meCharacterId, readMap);
					}
					for (String contentId : branchContentId) {
						for (GameConfigBean.GameContents c : gameContents) {
							if (StringUtils.equals(contentId, c.contentId)) {
								meContents.add(c);
								readMap.put(c.contentId, 1);
							}
						}
					}
				}
			}
			// Unlocked scripts start on the first character of the full config list, which need
			// not be of type 1.
			if (scriptUnlockBean != null && scriptUnlockBean.isUnlock() && gameCharacters != null && gameCharacters.size() > 0) {
				currentCharacterId = gameCharacters.get(0).characterId;
			}
			tagData.setValue(new TagEvent(TAG_CHARACTER));
			showCurrentContent();
		}
	}

	/**
	 * Ignored until processContent has run; re-selecting the current character does nothing, while
	 * a new one restarts at index 0.
	 */
	public void changeCharacter(String currentCharacterId) {
		if (characters != null) {
			if (!StringUtils.equals(currentCharacterId, this.currentCharacterId)) {
				this.currentCharacterId = currentCharacterId;
				currentIndex = 0;
				showCurrentContent();
			}
		}
	}

	private void showCurrentContent() {
		if (isResourceDownloadCompleted) {
			tagData.setValue(new TagEvent(TAG_CONTENT_CHANGED));
		}
	}

	/**
	 * Marks the content last returned by getCurrentContentPath as read before showing, so the
	 * popup's read map already reflects it. The popup is created once and reused, and its click
	 * listener checks the position against the list the popup holds.
	 */
	public void showScriptMenuDialog(FragmentActivity panelActivity, View viewGroup) {
		String characterId = currentCharacterId;
		List<GameConfigBean.GameContents> list = allScriptContents.get(characterId);
		Map<String, Integer> readMap = allReadMap.get(characterId);
		if (readMap != null && currentContentId != null) {
			readMap.put(currentContentId, 0);
		}
		if (scriptMenuPopup == null) {
			scriptMenuPopup = new ScriptMenuPopup(panelActivity);
			scriptMenuPopup.setViewClickListener(new BasePopup.PopupViewClickListener() {
				@Override
				public void onViewClick(int position) {
					List<GameConfigBean.GameContents> list = scriptMenuPopup.getContents();
					if (list != null && position < list.size()) {
						currentIndex = position;
						showCurrentContent();
					}
				}
			});
		}
		scriptMenuPopup.setPosition(currentIndex);
		scriptMenuPopup.setList(list);
		scriptMenuPopup.setScriptRedMap(readMap);
		scriptMenuPopup.show(viewGroup, -1);
	}

	/**
	 * Sets hasUnread when any content of the character still has value 1; a character with no read
	 * map counts as fully read.
	 */
	private void updateUnreadState(String characterId) {
		Map<String, Integer> readMap = allReadMap.get(characterId);
		if (readMap != null) {
			boolean unread = false;
			for (Integer i : readMap.values()) {
				if (i != null && i == 1) {
					unread = true;
					break;
				}
			}
			hasUnread = unread;
		} else {
			hasUnread = false;
		}
	}

	public int getCurrentIndex() {
		return currentIndex;
	}

	public String getCurrentCharacterId() {
		return currentCharacterId;
	}

	/**
	 * Returns null when no character is selected or the index is out of range; otherwise it also
	 * records currentContentId.
	 */
	public String getCurrentContentPath() {
		if (currentCharacterId != null && allScriptContents != null) {
			List<GameConfigBean.GameContents> list = allScriptContents.get(currentCharacterId);
			if (list != null && currentIndex >= 0 && currentIndex < list.size()) {
				GameConfigBean.GameContents contents = list.get(currentIndex);
				currentContentId = contents.contentId;
				return buildRealPath(contents.path);
			}
		}
		return null;
	}

	@Override
	public void onErrorIntent(int tag, Throwable t) {
		error.setValue(t);
	}

	public GameScriptUnlockBean getScriptUnlockBean() {
		return scriptUnlockBean;
	}

	public List<GameConfigBean.GameCharacter> getCharacters() {
		return characters;
	}

	public GameConfigBean.GameCharacter getMeCharacter() {
		return meCharacter;
	}

	/**
	 * The prefix comes from the script's resource link; e.g. a prefix P and path img/a.png give
	 * P/common/img/a.png.
	 */
	public String buildRealPath(String path) {
		String preFix = GameResourceManager.buildPath(scriptUnlockBean == null ? "" : scriptUnlockBean.getLink(), true);
		return String.format("%s/common/%s", preFix, path);
	}

	public void showUnlockPopup(FragmentActivity activity) {
		if (scriptUnlockBean != null) {
			// Strict comparison: a balance equal to the price counts as not enough and leads to
			// the charge screen.
			boolean hasEnoughMoney = scriptUnlockBean.getMyMoney() > scriptUnlockBean.getMoney();
			UnlockScriptPopup unlockScriptPopup = new UnlockScriptPopup(activity);
			unlockScriptPopup.setViewClickListener(new BasePopup.PopupViewClickListener() {
				@Override
				public void onViewClick(int position) {
					if (hasEnoughMoney) {
						unlock();
					} else {
						// The current screen is finished after opening ChargeActivity.
						activity.startActivity(new Intent(activity, ChargeActivity.class));
						activity.finish();
					}
				}
			});
			unlockScriptPopup.show(scriptUnlockBean.getMoney(), scriptUnlockBean.getMyMoney());
		}
	}
}
