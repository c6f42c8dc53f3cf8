/*
 * Builds the achievement lists shown on screen from one flat list of task beans. Callers set the
 * list and the category id strings, then call process(). process() splits the items by category id
 * into two maps, general items in one and the rest in the other, and sorts each bucket.
 * findMedalList reads those buckets through findList, which keeps one representative per general
 * bucket and per series, then sorts the picks again for display. findTaskList reads only the flat
 * list, so it does not depend on process().
 */
package com.torrino.halo.ui.activity.achievement.bean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

/**
 * 列表数据
 */
public class AchievementListBean {

    /**
     * Flat source list; when it is null or empty, findList and findTaskList return null and
     * process() leaves both maps empty.
     */
    private List<AchievementTaskBean> achievementList;
    /**
     * Category ids as strings; when findMedalList is asked for all categories, it visits them in
     * this order and looks up buckets by these same strings.
     */
    private List<String> categoryIds;
    // 排序Map
    private TreeMap<String, List<AchievementTaskBean>> firstLevelMap = new TreeMap<>();
    /**
     * Both maps are keyed by String.valueOf(categoryId) and rebuilt by process(); firstLevelMap
     * holds general items, otherLevelMap the rest.
     */
    private TreeMap<String, List<AchievementTaskBean>> otherLevelMap = new TreeMap<>();

    // 非通用在前，再按分类、系列、等级排序
    private static Comparator mComparator = new Comparator<AchievementTaskBean>() {
        @Override
        public int compare(final AchievementTaskBean first, final AchievementTaskBean second) {
            // In all three comparators, null entries sort after non-null ones.
            if (first == null) {
                return second == null ? 0 : 1;
            }
            if (second == null) {
                return -1;
            }

            // Inside one bucket built by process(), generality and category are equal, so the
            // order falls to start, then level.
            if (first.isGeneral() != second.isGeneral()) {
                return first.isGeneral() ? 1 : -1;
            }

            if (first.getCategoryId() != second.getCategoryId()) {
                return first.getCategoryId() - second.getCategoryId() <= 0 ? -1 : 1;
            }

            // Example: (start 2, level 1) comes before (start 2, level 3), which comes before
            // (start 5, level 1).
            return first.getStart() == second.getStart() ? (first.getLevel() - second.getLevel()) : (first.getStart() - second.getStart());
        }
    };

    private static Comparator mMedalComparatorCategory = new Comparator<AchievementTaskBean>() {
        @Override
        public int compare(final AchievementTaskBean first, final AchievementTaskBean second) {
            if (first == null) {
                return second == null ? 0 : 1;
            }
            if (second == null) {
                return -1;
            }

            // Finished items go first only when the statuses differ and one of them is finished;
            // two different unfinished statuses fall through to the next rule.
            if (first.getStatus() != second.getStatus()) {
                if (first.isFinished()) {
                    return -1;
                }

                if (second.isFinished()) {
                    return 1;
                }
            }

            // Next, non-general items come before general ones, then ids ascend; two unfinished
            // items, general id 3 and non-general id 9, put id 9 first.
            if (first.isGeneral() != second.isGeneral()) {
                return first.isGeneral() ? 1 : -1;
            }

            long value = first.getId() - second.getId();
            if (value == 0L) {
                return 0;
            }

            return value <= 0L ? -1 : 1;
        }
    };

    private static Comparator mMedalComparatorAll = new Comparator<AchievementTaskBean>() {
        @Override
        public int compare(final AchievementTaskBean first, final AchievementTaskBean second) {
            if (first == null) {
                return second == null ? 0 : 1;
            }
            if (second == null) {
                return -1;
            }

            if (first.getStatus() != second.getStatus()) {
                if (first.isFinished()) {
                    return -1;
                }

                if (second.isFinished()) {
                    return 1;
                }
            }

            // For the mixed list, category order comes before generality, and here general items
            // come first.
            if (first.getCategoryId() != second.getCategoryId()) {
                return first.getCategoryId() - second.getCategoryId() <= 0 ? -1 : 1;
            }

            if (first.isGeneral() != second.isGeneral()) {
                return first.isGeneral() ? -1 : 1;
            }

            long value = first.getId() - second.getId();
            if (value == 0L) {
                return 0;
            }
            return value <= 0L ? -1 : 1;
        }
    };

    public AchievementListBean() {
    }

    public List<AchievementTaskBean> getAchievementList() {
        return achievementList;
    }

    public void setAchievementList(List<AchievementTaskBean> achievementList) {
        this.achievementList = achievementList;
    }

    public void setCategoryIdsList(List<String> categoryIds) {
        this.categoryIds = categoryIds;
    }

    /**
     * 处理数据
     */
    public void process() {
        // Clearing first makes a repeated call rebuild the buckets instead of appending duplicates
        // to them.
        firstLevelMap.clear();
        otherLevelMap.clear();

        if (achievementList == null || achievementList.isEmpty()) {
            return;
        }

        for (AchievementTaskBean item : achievementList) {
            final String key = String.valueOf(item.getCategoryId());
            if (item.isGeneral()) {
                addItem(key, firstLevelMap, item);
            } else {
                addItem(key, otherLevelMap, item);
            }
        }

        // findList depends on this sort, because it treats each run of equal start values as one
        // series.
        sortMap(firstLevelMap);
        sortMap(otherLevelMap);
    }

    private void addItem(String key, TreeMap<String, List<AchievementTaskBean>> srcMap, AchievementTaskBean item) {
        List<AchievementTaskBean> list = srcMap.get(key);
        if (list == null) {
            list = new ArrayList();
        }
        list.add(item);
        srcMap.put(key, list);
    }

    private void sortMap(TreeMap<String, List<AchievementTaskBean>> srcMap) {
        Set<String> keys = srcMap.keySet();
        for (String key : keys) {
            List<AchievementTaskBean> list = srcMap.get(key);
            if (list != null && list.size() > 0) {
                Collections.sort(list, mComparator);
            }
        }
    }

    /**
     * 获取勋章数据
     * @param categoryId <=0代表全部
     */
    public List<AchievementTaskBean> findMedalList(long categoryId) {
        // For a positive id, the result is that category's picks and is null when the flat list is
        // null or empty; for zero or below, the picks of every id in categoryIds are joined and
        // the result is never null.
        List<AchievementTaskBean> list = null;
        if (categoryId > 0) {
            list = findList(String.valueOf(categoryId));
            if (list != null && list.size() > 0) {
                Collections.sort(list, mMedalComparatorCategory); // 已完成放前，非通用在前，再根据ID大小
            }
        } else {
            list = new ArrayList<>();
            if (categoryIds != null && categoryIds.size() > 0) {
                for (String key : categoryIds) {
                    List<AchievementTaskBean> tempList = findList(key);
                    if (tempList != null && tempList.size() > 0) {
                        list.addAll(tempList);
                    }
                }
            }
            if (list.size() > 0) {
                Collections.sort(list, mMedalComparatorAll); // 已完成放前，未完成分类大小在前，通用在前根据ID大小
            }
        }

        return list;
    }

    private List<AchievementTaskBean> findList(String key) {
        if (achievementList == null || achievementList.isEmpty()) {
            return null;
        }
        List<AchievementTaskBean> list = new ArrayList();

        // From the general bucket, one item is kept: the last finished one in sorted order, or the
        // first item when none is finished.
        List<AchievementTaskBean> tempList = firstLevelMap.get(key);
        if (tempList != null && tempList.size() > 0) {
            AchievementTaskBean firstLevelLastFinish = null;
            for (AchievementTaskBean item : tempList) {
                if (item.isFinished()) {
                    firstLevelLastFinish = item;
                }
            }
            list.add(firstLevelLastFinish == null ? tempList.get(0) : firstLevelLastFinish);
        }

        tempList = otherLevelMap.get(key);
        if (tempList != null && tempList.size() > 0) {
            // Each time start changes, the previous series' last finished item is emitted, or its
            // first unfinished one if none is finished. Example: starts 1,1,1 with only the first
            // two finished, then 4,4 both unfinished, give the second start-1 item and the first
            // start-4 item.
            int lastSeries = -1;
            AchievementTaskBean lastFinished = null;
            AchievementTaskBean firstUnfinished = null;
            int lastFinishedSeries = -1;
            int firstUnfinishedSeries = -1;
            for (AchievementTaskBean item : tempList) {
                if (lastSeries != item.getStart()) {
                    if (lastFinished != null) {
                        list.add(lastFinished);
                        lastFinishedSeries = lastFinished.getStart();
                    }

                    if (lastFinished == null && firstUnfinished != null) {
                        list.add(firstUnfinished);
                        firstUnfinishedSeries = firstUnfinished.getStart();
                    }
                    lastSeries = item.getStart();
                    lastFinished = null;
                    firstUnfinished = null;
                }
                if (item.isFinished()) {
                    lastFinished = item;
                } else if (firstUnfinished == null) {
                    firstUnfinished = item;
                }
            }

            // The final series has no later change of start, so its pick is added here, unless its
            // start equals the series last emitted inside the loop.
            if (lastFinished != null && lastFinishedSeries != lastFinished.getStart()) {
                list.add(lastFinished);
            }

            if (lastFinished == null && firstUnfinished != null && firstUnfinishedSeries != firstUnfinished.getStart()) {
                list.add(firstUnfinished);
            }
        }

        return list;
    }

    /**
     * 获取任务列表数据
     * @param categoryId 0代表全部
     */
    public List<AchievementTaskBean> findTaskList(long categoryId) {
        // Zero returns a new list holding every item, so callers can change that list without
        // touching achievementList; any other value, negative included, filters by exact category
        // id.
        if (achievementList == null || achievementList.isEmpty()) {
            return null;
        }

        if (categoryId == 0) { // ==0代表全部
            return new ArrayList(achievementList);
        }

        List<AchievementTaskBean> list = new ArrayList();
        for (AchievementTaskBean item : achievementList) {
            if (item.getCategoryId() == categoryId) {
                list.add(item);
            }
        }
        return list;
    }
}
