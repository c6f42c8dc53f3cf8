/*
 * Builds the text and lists shown on a charge screen from a ChargeActivityBean that holds activity
 * configurations and the user's participation records. Each entry point first picks a Conf by
 * activity type with findActivity, then pairs it with the JoinInfo whose id matches through
 * findJoinInfo. In a Conf, exGroups holds thresholds or numeric parameters, and itemGroups holds
 * reward units at the same index. The tip builders assemble SpannableStringBuilder text from fixed
 * black segments and purple numbers, dividing amounts by 100 before the 元 label, and use
 * createGiftSpan for a clickable gift link. The check methods fill a CheckFirstChargeGiftBean with
 * prices, pay id, times and state.
 */
package com.torrino.halo.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.torrino.halo.bean.ChargeActivityBean;
import com.torrino.halo.bean.ChargeGearBean;
import com.torrino.halo.bean.CheckFirstChargeGiftBean;
import com.torrino.halo.bean.DiamondListBean;
import com.torrino.halo.bean.PaymentBean;
import com.torrino.halo.enums.ActivityType;
import com.torrino.halo.ui.view.popup.ChargeGiftPop;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Only static helpers; apart from the constant below, no state is kept between calls, so every
 * method works only on the beans passed in.
 */
public class ChargeActivityUtils {

    /**
     * Item id that getChargeSum treats as a diamond reward, so a threshold's diamonds can be added
     * to the diamond gift of the chosen gear.
     */
    public static final int typeDiamond = 101;

    /*--------------------------已累计充值--------------------------*/


    /**
     * 寻找我的累计活动
     *
     * @param context
     * @param chargeActivityBean
     * @return
     */
    public static SpannableStringBuilder findMySumActivity(Context context, ChargeActivityBean chargeActivityBean) {
        // Returns null when the bean is null, when there is no cumulative-charge config, or when
        // that config has no join record; otherwise it always returns a builder, even if it holds
        // only the total.
        if (chargeActivityBean != null) {
            //获取累计配置信息
            ChargeActivityBean.Conf conf = findActivity(ActivityType.RECHARGE_SUM.getValue(), chargeActivityBean);
            if (conf != null) {
                //获取累计参与信息
                ChargeActivityBean.JoinInfo joinInfo = findJoinInfo(conf, chargeActivityBean);
                if (joinInfo != null) {
                    //当前累计充值数量
                    int sum = joinInfo.total;

                    int exTarget = 0;
                    //找到下一目标为哪一档
                    int exGroupIndex = -1;
                    // Takes the first threshold in list order that is above the current total.
                    // Example: exGroups [10000, 30000, 50000] and total 12000 give index 1 and
                    // target 30000. If no threshold is above the total, the index stays -1.
                    if (conf.exGroups != null && conf.exGroups.size() > 0) {
                        for (int i = 0; i < conf.exGroups.size(); i++) {
                            int element = conf.exGroups.get(i);
                            if (element > sum) {
                                exGroupIndex = i;
                                exTarget = element;
                                break;
                            }
                        }
                    }

                    SpannableStringBuilder ssb = new SpannableStringBuilder();
                    // With no higher threshold, or no item group at that index, the tip falls back
                    // to the total-only form.
                    if (exGroupIndex >= 0 && conf.itemGroups != null && conf.itemGroups.size() > exGroupIndex) {
                        createSumTip(context, ssb, conf.itemGroups.get(exGroupIndex).units, exTarget, sum);
                    } else {
                        createSumTip(context, ssb, null, 0, sum);
                    }
                    return ssb;

                }
            }
        }

        return null;
    }

    /**
     * 累计充值的提示内容
     *
     * @return
     */
    public static SpannableStringBuilder createSumTip(Context context, SpannableStringBuilder ssb, List<ChargeActivityBean.UnitInfo> units,
                                                       int next, int currentSum) {
        //已累计充值
        SpannableString ss1 = new SpannableStringUtils
                .SpanText("已累计充值", Color.BLACK, 1f).toSpanString();

        //当前充值总和
        SpannableString ss2 = new SpannableStringUtils
                .SpanText(currentSum / 100 + "", Color.parseColor("#7857F6"), 1f).toSpanString();

        // Null or empty units gives only "已累计充值X元". Amounts use integer division, so a total of
        // 12050 shows as 120.
        if (units == null || units.size() == 0) {
            //当前档已满
            //元
            SpannableString ss3 = new SpannableStringUtils
                    .SpanText("元", Color.BLACK, 1f).toSpanString();

            ssb.append(ss1).append(ss2).append(ss3);
        } else {
            //元，再充
            SpannableString ss3 = new SpannableStringUtils
                    .SpanText("元，再充", Color.BLACK, 1f).toSpanString();
            //还差
            SpannableString ss4 = new SpannableStringUtils
                    .SpanText((next - currentSum) / 100 + "", Color.parseColor("#7857F6"), 1f).toSpanString();
            //元送
            SpannableString ss5 = new SpannableStringUtils
                    .SpanText("元送", Color.BLACK, 1f).toSpanString();

            // The remaining amount is (next - currentSum) / 100, so target 30000 and total 12000
            // show 180. The builder passed in is appended to and also returned.
            ssb.append(ss1).append(ss2).append(ss3).append(ss4).append(ss5);

            // A single reward is written inline as count then name. Two or more are folded into
            // the clickable 礼包 link, which opens the full list.
            if (units.size() == 1) {
                ChargeActivityBean.UnitInfo unit = units.get(0);
                SpannableString ss6 = new SpannableStringUtils
                        .SpanText(unit.count + "", Color.parseColor("#7857F6"), 1f).toSpanString();
                SpannableString ss7 = new SpannableStringUtils
                        .SpanText(unit.name, Color.BLACK, 1f).toSpanString();
                ssb.append(ss6).append(ss7);
            } else {
                ssb.append(createGiftSpan(context, units));
            }
        }
        return ssb;
    }


    /*--------------------------首充加量--------------------------*/

    /**
     * 创建充值档位的配置表
     *
     * @param diamondListBean
     * @param chargeActivityBean
     * @return
     */
    public static List<ChargeGearBean> createChargeList(DiamondListBean diamondListBean, ChargeActivityBean chargeActivityBean) {
        // A null chargeActivityBean still produces the plain gear list. diamondListBean is
        // dereferenced on every path, so it must be non-null.
        if (chargeActivityBean != null) {
            //首充加量
            ChargeActivityBean.Conf conf = findActivity(ActivityType.RECHARGE_FIRST.getValue(), chargeActivityBean);
            //是否有首充加量
            boolean hasActivity = false;
            if (conf != null) {
                ChargeActivityBean.JoinInfo joinInfo = findJoinInfo(conf, chargeActivityBean);
                // The first-charge bonus applies only when a join record exists and its total is
                // 0. A missing record counts as no bonus.
                if (joinInfo != null && joinInfo.total == 0) {
                    hasActivity = true;
                }
            }

            List<ChargeGearBean> gearBeans = new ArrayList<>();
            if (hasActivity) {
                if (diamondListBean.getLists() != null && diamondListBean.getLists().size() > 0
                        && conf.exGroups != null && conf.exGroups.size() > 0) {
                    for (PaymentBean bean : diamondListBean.getLists()) {
                        // The price is cast to int, which drops any fraction, and must equal a
                        // threshold exactly to pick up that threshold's rewards.
                        int price = (int) bean.getPrice();
                        int exGroupIndex = -1;
                        for (int i = 0; i < conf.exGroups.size(); i++) {
                            if (price == conf.exGroups.get(i)) {
                                exGroupIndex = i;
                                break;
                            }
                        }
                        // A gear with no matching threshold gets index -1. findUnits returns null
                        // for it, so the gear is still listed, only without a gift.
                        List<ChargeActivityBean.UnitInfo> units = findUnits(conf, exGroupIndex);
                        ChargeGearBean gearBean = new ChargeGearBean();
                        gearBean.setPaymentBean(bean);
                        if (units != null && units.size() > 0) {
                            // Only the first unit of the matched group becomes the gear's diamond
                            // gift; any other units in that group are not used here.
                            gearBean.setDiamondGift(units.get(0));
                        }
                        gearBeans.add(gearBean);
                    }
                }
            }

            // When no gear was built, the plain list is returned instead. That list can be null if
            // the payment list is null or empty.
            if (gearBeans.size() > 0) {
                return gearBeans;
            } else {
                return fillGearList(diamondListBean.getLists());
            }
        } else {
            return fillGearList(diamondListBean.getLists());
        }
    }

    /**
     * 是否有首充活动
     *
     * @param chargeActivityBean
     * @return
     */
    public static boolean isHaveFirstChargeActivity(ChargeActivityBean chargeActivityBean) {
        //首充加量
        ChargeActivityBean.Conf conf = findActivity(ActivityType.RECHARGE_FIRST.getValue(), chargeActivityBean);
        //是否有首充加量
        boolean hasActivity = false;
        // Same first-charge test as createChargeList, but without a null check on the bean.
        // findActivity reads its confs directly, so callers must pass a non-null bean.
        if (conf != null) {
            ChargeActivityBean.JoinInfo joinInfo = findJoinInfo(conf, chargeActivityBean);
            if (joinInfo != null && joinInfo.total == 0) {
                hasActivity = true;
            }
        }
        return hasActivity;
    }


    public static List<ChargeGearBean> fillGearList(List<PaymentBean> lists) {
        // Wraps each payment in a gear with no gift. Returns null, not an empty list, for null or
        // empty input.
        if (lists != null && lists.size() > 0) {
            List<ChargeGearBean> beans = new ArrayList<>();
            for (PaymentBean bean : lists) {
                ChargeGearBean gearBean = new ChargeGearBean();
                gearBean.setPaymentBean(bean);
                beans.add(gearBean);
            }

            return beans;
        }

        return null;
    }

    /**
     * 寻找活动
     *
     * @return
     */
    public static ChargeActivityBean.Conf findActivity(int type, ChargeActivityBean chargeActivityBean) {
        // Returns the first config whose type matches, so later duplicates of a type are ignored.
        // A null or empty config list gives null.
        List<ChargeActivityBean.Conf> confs = chargeActivityBean.getConfs();
        if (confs != null && confs.size() > 0) {
            for (ChargeActivityBean.Conf conf : confs) {
                if (conf.type == type) {
                    return conf;
                }
            }
        }

        return null;
    }


    /**
     * Matches a join record by the config's id rather than its type. Null entries are skipped, and
     * conf must be non-null.
     */
    public static ChargeActivityBean.JoinInfo findJoinInfo(ChargeActivityBean.Conf conf, ChargeActivityBean chargeActivityBean) {
        List<ChargeActivityBean.JoinInfo> joinInfos = chargeActivityBean.getJoinInfo();
        if (joinInfos != null && joinInfos.size() > 0) {
            for (ChargeActivityBean.JoinInfo info : joinInfos) {
                if (info != null && info.id == conf.id) {
                    return info;
                }
            }
        }

        return null;
    }

    /**
     * Convenience form that resolves the config by type first and returns null when no config of
     * that type exists.
     */
    public static ChargeActivityBean.JoinInfo findJoinInfo(int type, ChargeActivityBean chargeActivityBean) {
        ChargeActivityBean.Conf conf = findActivity(type, chargeActivityBean);
        if (conf != null) {
            return findJoinInfo(conf, chargeActivityBean);
        }

        return null;
    }


    public static List<ChargeActivityBean.UnitInfo> findUnits(ChargeActivityBean.Conf conf, int exGroupIndex) {
        // itemGroups is indexed in step with exGroups. An index of -1 or one past the end gives
        // null rather than an exception.
        if (exGroupIndex >= 0 && conf.itemGroups != null && conf.itemGroups.size() > exGroupIndex) {
            return conf.itemGroups.get(exGroupIndex).units;
        }

        return null;
    }

    /**
     * 获取支付后可额外得
     */
    public static SpannableStringBuilder getChargeSum(Context context,ChargeGearBean gearBean, ChargeActivityBean chargeActivityBean) {
        // Works out what paying for one gear adds: the gear's diamond gift plus the rewards of any
        // cumulative thresholds this payment crosses, then a hint for the next threshold. gearBean
        // and its payment must be non-null.
        if (chargeActivityBean != null) {
            //钻石
            ChargeActivityBean.UnitInfo unitDiamond = gearBean.getDiamondGift();

            //累计
            ChargeActivityBean.Conf conf = findActivity(ActivityType.RECHARGE_SUM.getValue(), chargeActivityBean);

            //当时达成的档位
            List<Integer> currentGroups = new ArrayList<>();
            if (conf != null) {
                ChargeActivityBean.JoinInfo joinInfo = findJoinInfo(conf, chargeActivityBean);
                if (joinInfo != null) {
                    //累计已充值
                    int sum = joinInfo.total;

                    //累计动作后充值累计
                    int sumAction = joinInfo.total + (int) gearBean.getPaymentBean().getPrice();

                    int sumIndex = -1;
                    int nextSumIndex = -1;
                    // Single pass over the thresholds. sumIndex is the first threshold above the
                    // current total, currentGroups collects thresholds this payment crosses, and
                    // nextSumIndex is the first threshold still above the new total. Example
                    // [10000, 30000, 50000], total 5000, new total 35000: sumIndex 0,
                    // currentGroups [0, 1], nextSumIndex 2.
                    if (conf.exGroups != null && conf.exGroups.size() > 0) {
                        for (int i = 0; i < conf.exGroups.size(); i++) {
                            int element = conf.exGroups.get(i);
                            //记下下一累计充值的目标额度
                            if (sum < element && sumIndex < 0) {
                                sumIndex = i;
                            }

                            //记下触发的档位目标累计充值额度
                            if (sumAction >= element && sum < element) {
                                currentGroups.add(i);
                            }
                            //记下下一累计充值目标额度
                            if (sumAction < element && nextSumIndex < 0) {
                                nextSumIndex = i;
                            }
                            //找到了两个目标都可以结束了
                            if (sumIndex >= 0 && nextSumIndex >= 0) {
                                // The break is checked only after an element is handled, so every
                                // crossed threshold before the next target is recorded.
                                break;
                            }
                        }
                    }

                    //无累计档位，或者所有档位都已完成
                    if (unitDiamond != null && sumIndex < 0 && nextSumIndex < 0) {
                        SpannableStringBuilder ssb = new SpannableStringBuilder();
                        createChargeExTip(ssb, unitDiamond);
                        return ssb;
                    }

                    // The payment falls short of the next threshold. Example: threshold 10000,
                    // total 2000, price 3000 give next 5000, shown as 50.
                    if (sumIndex >= 0 && currentGroups.size() == 0) {
                        //当前档的累计充值还没有完成
                        int next = conf.exGroups.get(sumIndex) - sumAction;
                        List<ChargeActivityBean.UnitInfo> sumUnit = findUnits(conf, sumIndex);
                        boolean isUnitDone = false;
                        ChargeActivityBean.UnitInfo nextUnit = null;
                        // One reward is shown inline. Several rewards use the gift link. With no
                        // rewards, nextUnit stays null, so the single-unit next tip appends
                        // nothing.
                        if (sumUnit != null && sumUnit.size() > 0) {
                            if (sumUnit.size() == 1) {
                                nextUnit = sumUnit.get(0);
                                isUnitDone = true;
                            } else if (sumUnit.size() > 1) {
                                isUnitDone = false;
                            }

                        } else {
                            isUnitDone = true;
                        }

                        SpannableStringBuilder ssb = new SpannableStringBuilder();
                        // The return value decides whether the next-step text starts with "，再充"
                        // after the gift text or with "还差" on its own.
                        boolean isExTipDone = createChargeExTip(ssb, unitDiamond);

                        if (isUnitDone) {
                            createChargeNextTip(isExTipDone, ssb, next, nextUnit);
                        } else {
                            createChargeNextTip(context,isExTipDone, ssb, next, sumUnit);
                        }

                        return ssb;

                    } else if (sumIndex >= 0) {
                        //已完成累计
                        List<ChargeActivityBean.UnitInfo> mergeUnits = null;
                        if (currentGroups.size() > 0) {
                            // Sums counts per itemId across all crossed groups into fresh UnitInfo
                            // copies, so the config's own units keep their counts. Example: group
                            // 0 gives 100 of item 101; group 1 gives 200 of item 101 and 1 of item
                            // 5; the result is {101: 300, 5: 1}.
                            Map<Integer, ChargeActivityBean.UnitInfo> mMergeMap = new HashMap<>();
                            for (Integer integer : currentGroups) {
                                List<ChargeActivityBean.UnitInfo> units = findUnits(conf, integer);
                                if (units != null && units.size() > 0) {
                                    for (ChargeActivityBean.UnitInfo unit : units) {
                                        ChargeActivityBean.UnitInfo info = mMergeMap.get(unit.itemId);
                                        if (info != null) {
                                            info.count += unit.count;
                                        } else {
                                            info = new ChargeActivityBean.UnitInfo();
                                            info.count = unit.count;
                                            info.name = unit.name;
                                            info.icon = unit.icon;
                                            info.itemId = unit.itemId;
                                            mMergeMap.put(info.itemId, info);
                                        }

                                    }
                                }
                            }
                            if (mMergeMap.size() > 0) {
                                // The values come from a HashMap, so the order of the merged
                                // rewards is not defined.
                                mergeUnits = new ArrayList<>(mMergeMap.values());
                            }
                        }

                        //合并后的档位礼物
                        List<ChargeActivityBean.UnitInfo> allUnits = new ArrayList<>();
                        if (mergeUnits != null) {
                            if (mergeUnits.size() == 1) {
                                ChargeActivityBean.UnitInfo unit = mergeUnits.get(0);
                                // A single merged diamond reward is added to the gear's diamond
                                // gift into one entry, which takes the gift's name and icon.
                                // Example: 300 plus 50 gives one entry of 350.
                                if (unit.itemId == typeDiamond) {
                                    //套餐内包含钻石
                                    if (unitDiamond != null) {
                                        //将两次钻石合并成一次
                                        ChargeActivityBean.UnitInfo info = new ChargeActivityBean.UnitInfo();
                                        info.count = unitDiamond.count + unit.count;
                                        info.name = unitDiamond.name;
                                        info.icon = unitDiamond.icon;
                                        info.itemId = unitDiamond.itemId;
                                        allUnits.add(info);
                                    } else {
                                        allUnits.add(unit);
                                    }
                                } else {
                                    if (unitDiamond != null) {
                                        allUnits.add(unitDiamond);
                                    }
                                    allUnits.add(unit);
                                }
                            } else if (mergeUnits.size() > 1) {
                                allUnits.addAll(mergeUnits);
                                // With several merged rewards, a merged diamond entry is summed
                                // with the gear's gift and moved to the front. Without one, the
                                // gear's gift is inserted at the front.
                                if (unitDiamond != null) {
                                    //套餐内包含钻石
                                    int diamondIndex = -1;
                                    for (int i = 0; i < allUnits.size(); i++) {
                                        ChargeActivityBean.UnitInfo unit = allUnits.get(i);
                                        if (unit.itemId == typeDiamond) {
                                            diamondIndex = i;
                                            break;
                                        }
                                    }

                                    if (diamondIndex < 0) {
                                        allUnits.add(0, unitDiamond);
                                    } else {
                                        //将两次钻石合并成一次
                                        ChargeActivityBean.UnitInfo info = new ChargeActivityBean.UnitInfo();
                                        info.count = allUnits.get(diamondIndex).count + unitDiamond.count;
                                        info.name = unitDiamond.name;
                                        info.icon = unitDiamond.icon;
                                        info.itemId = unitDiamond.itemId;
                                        allUnits.remove(diamondIndex);
                                        allUnits.add(0, info);
                                    }
                                }
                            }
                        } else if (unitDiamond != null) {
                            allUnits.add(unitDiamond);
                        }

                        // A nextSumIndex of -1 gives null units, so next stays 0, isOnly stays
                        // true and onlyUnit stays null, and no next-threshold hint is appended.
                        List<ChargeActivityBean.UnitInfo> nextUnit = findUnits(conf, nextSumIndex);
                        boolean isOnly = true;
                        int next = 0;
                        ChargeActivityBean.UnitInfo onlyUnit = null;
                        //下一档累计已充和
                        if (nextUnit != null && nextUnit.size() > 0) {
                            if (nextUnit.size() == 1) {
                                onlyUnit = nextUnit.get(0);
                                isOnly = true;
                            } else if (nextUnit.size() > 1) {
                                isOnly = false;
                            } else {
                                isOnly = true;
                            }
                            // The gap to the next threshold is measured from the new total. For
                            // example, threshold 50000 and new total 35000 give 15000, shown as
                            // 150.
                            next = conf.exGroups.get(nextSumIndex) - sumAction;
                        }

                        SpannableStringBuilder ssb = new SpannableStringBuilder();
                        boolean isExTipDone = false;
                        // One reward is written inline. Several go behind the gift link. If there
                        // are none, isExTipDone stays false, so any next hint begins with "还差".
                        if (allUnits.size() == 1) {
                            ChargeActivityBean.UnitInfo unitInfo = allUnits.get(0);
                            isExTipDone = createChargeExTip(ssb, unitInfo);
                        } else if (!allUnits.isEmpty()) {
                            isExTipDone = createChargeExTip(context, ssb, allUnits);
                        }

                        if (isOnly) {
                            createChargeNextTip(isExTipDone, ssb, next, onlyUnit);
                        } else {
                            createChargeNextTip(context,isExTipDone, ssb, next, nextUnit);
                        }

                        return ssb;
                    }
                }
                // Reached when the cumulative config has no join record, or when no branch above
                // matched. In that case even the gear's diamond gift is not shown.
                return null;
            }


            //只有额外得
            if (unitDiamond != null) {
                // Used only when there is no cumulative-charge config at all; then the gear's
                // diamond gift is the whole tip.
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                createChargeExTip(ssb, unitDiamond);
                return ssb;
            }
        }

        return null;
    }

    /**
     * Appends "支付后可额外得" followed by the count and name. It returns true only when something was
     * appended, which callers use to choose the wording of the following tip.
     */
    public static boolean createChargeExTip(SpannableStringBuilder ssb, ChargeActivityBean.UnitInfo units) {
        boolean isExTipDone = false;
        if (units != null) {
            //支付后可额外得
            SpannableString ss1 = new SpannableStringUtils
                    .SpanText("支付后可额外得", Color.BLACK, 1f).toSpanString();

            SpannableString ss2 = new SpannableStringUtils
                    .SpanText(units.count + "", Color.parseColor("#7857F6"), 1f).toSpanString();

            SpannableString ss3 = new SpannableStringUtils
                    .SpanText(units.name, Color.BLACK, 1f).toSpanString();

            ssb.append(ss1).append(ss2).append(ss3);

            isExTipDone = true;
        }

        return isExTipDone;
    }

    /**
     * List form: the rewards appear as the clickable link. A non-null but empty list still appends
     * the text and returns true.
     */
    public static boolean createChargeExTip(Context context, SpannableStringBuilder ssb, List<ChargeActivityBean.UnitInfo> units) {
        boolean isExTipDone = false;
        if (units != null) {
            //支付后可额外得
            SpannableString ss1 = new SpannableStringUtils
                    .SpanText("支付后可额外得", Color.BLACK, 1f).toSpanString();

            SpannableString ss3 = createGiftSpan(context, units);
            ssb.append(ss1).append(ss3);

            isExTipDone = true;
        }

        return isExTipDone;
    }

    /**
     * Wording depends on what came before. After a gift tip it reads "，再充N元再送" plus count and
     * name; on its own it reads "还差N元支付后可额外得" plus count and name. N is next / 100.
     */
    public static boolean createChargeNextTip(boolean isExTipDone, SpannableStringBuilder ssb, int next, ChargeActivityBean.UnitInfo singleUnit) {
        boolean isNextTipDone = false;
        if (singleUnit != null) {

            SpannableString ss6 = null;
            SpannableString ss7 = null;
            if (isExTipDone) {
                //已完成额外得框内容时，可用逗号
                //，再充
                ss6 = new SpannableStringUtils
                        .SpanText("，再充", Color.BLACK, 1f).toSpanString();
                //元再送
                ss7 = new SpannableStringUtils
                        .SpanText("元再送", Color.BLACK, 1f).toSpanString();
            } else {
                //还差
                ss6 = new SpannableStringUtils
                        .SpanText("还差", Color.BLACK, 1f).toSpanString();
                //元支付后可额外得
                ss7 = new SpannableStringUtils
                        .SpanText("元支付后可额外得", Color.BLACK, 1f).toSpanString();
            }


            SpannableString ss1 = new SpannableStringUtils
                    .SpanText(next / 100 + "", Color.parseColor("#7857F6"), 1f).toSpanString();

            SpannableString ss4 = new SpannableStringUtils
                    .SpanText(singleUnit.count + "", Color.parseColor("#7857F6"), 1f).toSpanString();

            SpannableString ss5 = new SpannableStringUtils
                    .SpanText(singleUnit.name, Color.BLACK, 1f).toSpanString();


            // Segments are appended in reading order: the lead-in, the amount, the connector, then
            // the reward count and name.
            ssb.append(ss6).append(ss1).append(ss7).append(ss4).append(ss5);

            isNextTipDone = true;
        }
        return isNextTipDone;
    }

    /**
     * Same choice of lead-in as the single-unit form, but always followed by "元送" and the gift
     * link instead of a count and name.
     */
    public static boolean createChargeNextTip(Context context, boolean isExTipDone, SpannableStringBuilder ssb, int next, List<ChargeActivityBean.UnitInfo> units) {
        boolean isNextTipDone = false;
        if (units != null) {

            SpannableString ss1 = null;
            if (isExTipDone) {
                ss1 = new SpannableStringUtils
                        .SpanText("，再充", Color.BLACK, 1f).toSpanString();
            } else {
                ss1 = new SpannableStringUtils
                        .SpanText("还差", Color.BLACK, 1f).toSpanString();
            }

            SpannableString ss2 = new SpannableStringUtils
                    .SpanText(next / 100 + "", Color.parseColor("#7857F6"), 1f).toSpanString();
            SpannableString ss3 = new SpannableStringUtils
                    .SpanText("元送", Color.BLACK, 1f).toSpanString();
            SpannableString ss4 = createGiftSpan(context, units);
            ssb.append(ss1).append(ss2).append(ss3).append(ss4);

            isNextTipDone = true;
        }
        return isNextTipDone;
    }


    /**
     * 点击礼包显示礼包的Spannable
     *
     * @param units
     * @return
     */
    public static SpannableString createGiftSpan(Context context, List<ChargeActivityBean.UnitInfo> units) {
        // Builds purple, underlined link text. The click handler keeps a reference to the units
        // list passed in, so the popup shows that list as it is at click time.
        SpannableStringUtils.SpanText spanText = new
                SpannableStringUtils.SpanText("礼包",
                Color.parseColor("#7857F6"), 1f);
        spanText.clickListener = new View.OnClickListener() {
                                      @Override
                                      public void onClick(View v) {
                                          new ChargeGiftPop(context)
                                                  .show(units);
                                          // Reports the click to the Sensors analytics auto-track
                                          // helper after the popup is shown.
                                          SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                      }
                                  };
        spanText.isNeedUnderLine = true;

        return spanText.toSpanString();
    }


    /*--------------------------首充礼包--------------------------*/

    /**
     * 检查限时充值礼包
     *
     * @param chargeActivityBean
     */
    public static CheckFirstChargeGiftBean checkLimitChargeGift(ChargeActivityBean chargeActivityBean) {
        // Always returns a bean. With a null input bean or no limited-time config, it keeps its
        // defaults.
        CheckFirstChargeGiftBean checkFirstChargeGiftBean = new CheckFirstChargeGiftBean();
        if (chargeActivityBean != null) {
            //限时礼包配置表
            ChargeActivityBean.Conf conf = findActivity(ActivityType.RECHARGE_LIMIT_TIME.getValue(), chargeActivityBean);

            if (conf != null) {

                checkFirstChargeGiftBean.setActivityId(conf.id);
                checkFirstChargeGiftBean.setHelp(conf.help);

                int payId = 0;
                int price = 0;
                int originPrice = 0;
                // Positional parameters: index 1 is the original price, 2 the price and 4 the pay
                // id. With fewer than five entries, all three stay 0.
                if (conf.exGroups != null && conf.exGroups.size() >= 5) {
                    originPrice = conf.exGroups.get(1);
                    price = conf.exGroups.get(2);
                    payId = conf.exGroups.get(4);
                }
                checkFirstChargeGiftBean.setPayId(payId);
                checkFirstChargeGiftBean.setOriginPrice(originPrice);
                checkFirstChargeGiftBean.setPrice(price);
                checkFirstChargeGiftBean.setBuyEndTime(conf.endTime);

                //距离活动结束的剩余秒数
                long second = conf.endTime - Calendar.getInstance().getTimeInMillis() / 1000;
                // conf.endTime is compared in epoch seconds with the current time divided by 1000.
                // For example, an end 600 seconds ahead gives 600 remaining and not ended.
                if (second > 0) {
                    checkFirstChargeGiftBean.setBuyRemainingTime(second);
                    checkFirstChargeGiftBean.setEnd(false);
                } else {
                    checkFirstChargeGiftBean.setBuyRemainingTime(0);
                    checkFirstChargeGiftBean.setEnd(true);
                }

                //查找参与数据
                ChargeActivityBean.JoinInfo joinInfo = findJoinInfo(conf, chargeActivityBean);

                // lastTime is in seconds, and multiplying by 1000L makes the product a long before
                // comparing it with milliseconds. A past lastTime marks the offer ended even while
                // endTime is still ahead.
                if (joinInfo != null && joinInfo.lastTime * 1000L < System.currentTimeMillis()) {
                    checkFirstChargeGiftBean.setEnd(true);
                }

                // All item groups are passed through unchanged for the caller to display.
                checkFirstChargeGiftBean.setItemGroups(conf.itemGroups);
            }

        }

        return checkFirstChargeGiftBean;
    }


    /**
     * 检查首充礼包
     *
     * @param chargeActivityBean
     */
    public static CheckFirstChargeGiftBean checkFirstChargeGift(ChargeActivityBean chargeActivityBean) {
        // Always returns a bean. Without a first-gift config it is left at its defaults, and
        // without a join record only the id and help text are set.
        CheckFirstChargeGiftBean checkFirstChargeGiftBean = new CheckFirstChargeGiftBean();
        if (chargeActivityBean != null) {
            //首充礼包配置表
            ChargeActivityBean.Conf conf = findActivity(ActivityType.RECHARGE_FIRST_GIFT.getValue(), chargeActivityBean);

            if (conf != null) {

                checkFirstChargeGiftBean.setActivityId(conf.id);
                checkFirstChargeGiftBean.setHelp(conf.help);

                //是否已购买，查找是否有参与数据
                ChargeActivityBean.JoinInfo joinInfo = findJoinInfo(conf, chargeActivityBean);

                // exGroups index 0 is the purchase window in hours (24 by default), 2 the price
                // and 4 the pay id. The defaults apply when there are fewer than five entries.
                int hour = 24;
                int payId = 0;
                int price = 0;
                if (conf.exGroups != null && conf.exGroups.size() >= 5) {
                    hour = conf.exGroups.get(0);
                    price = conf.exGroups.get(2);
                    payId = conf.exGroups.get(4);
                }

                if (joinInfo != null) {
                    //已购买领取礼物的天数
                    int joinDays = joinInfo.count;
                    // One item group per claim day, so sumDays is the total number of claimable
                    // days. The purchase deadline is lastTime plus hour * 3600 seconds, for
                    // example 86400 seconds for 24 hours.
                    int sumDays = conf.itemGroups == null ? 0 : conf.itemGroups.size();
                    //可领取的最后期限
                    long lastGetTime = joinInfo.lastTime + hour * 60 * 60;
                    //是否购买首充礼包
                    boolean hasBuy = joinInfo.total > 0;
                    checkFirstChargeGiftBean.setHasBuy(hasBuy);
                    // Bought but with no days claimed yet (joinDays 0) sets only hasBuy, leaving
                    // the type and today flag at their defaults.
                    if (hasBuy) {
                        //已领取
                        //是否领完，内部判断，不考虑后台传数据
                        if (joinDays > 0) {
                            //剩余天数
                            int lastGiftDays = sumDays - joinDays;
                            // Days left map to a type: 0 gives 1, 1 gives 2, 2 gives 3, and any
                            // other value gives 4, including negative values. Example: 7 days with
                            // 5 claimed leaves 2, which gives type 3.
                            int type = 4;
                            if (lastGiftDays == 0) {
                                type = 1;
                            } else if (lastGiftDays == 1) {
                                type = 2;
                            } else if (lastGiftDays == 2) {
                                type = 3;
                            }

                            //领完一周，不计算今日是否领取礼包
                            if (type == 1) {
                                checkFirstChargeGiftBean.setTodayGet(false);
                            } else {
                                //当天已领礼包
                                boolean todayGot = false;
                                //当前时间
                                long todayCharge = new Date().getTime();

                                // A claim counts as today when its createTime, converted from
                                // seconds to milliseconds and formatted as yyyy-MM-dd, matches
                                // today's formatted date.
                                String today = DateUtil.format(todayCharge, "yyyy-MM-dd");
                                if (joinInfo.lists != null && joinInfo.lists.size() > 0) {
                                    for (ChargeActivityBean.JoinListInfo listInfo : joinInfo.lists) {
                                        if (TextUtils.equals(DateUtil.format(listInfo.createTime * 1000L, "yyyy-MM-dd"), today)) {
                                            todayGot = true;
                                            break;
                                        }
                                    }
                                }

                                checkFirstChargeGiftBean.setTodayGet(todayGot);
                            }

                            checkFirstChargeGiftBean.setType(type);
                            checkFirstChargeGiftBean.setEnd(false);
                        }

                    } else {
                        //未购买，不计今日是否领取礼包
                        //当前时间
                        long currentTime = new Date().getTime() / 1000;
                        //当前时间距离可领取结束的秒数
                        long second = lastGetTime - currentTime;

                        // Unbought gifts are offered as type 0 only while the window is open.
                        // Example: a deadline 82800 seconds ahead gives 82800 remaining. Once it
                        // passes, nothing beyond hasBuy = false is set.
                        if (second > 0) {
                            //可购买
                            checkFirstChargeGiftBean.setType(0);
                            //剩余购买时间
                            checkFirstChargeGiftBean.setBuyRemainingTime(second);
                            checkFirstChargeGiftBean.setBuyEndTime(lastGetTime);
                            checkFirstChargeGiftBean.setPayId(payId);
                            checkFirstChargeGiftBean.setPrice(price);
                            checkFirstChargeGiftBean.setEnd(false);
                        }
                    }
                }
            }

        }

        return checkFirstChargeGiftBean;
    }


}
