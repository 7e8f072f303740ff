/*
 * Mutable set of user preferences in which each field is a boxed Boolean or Integer that stays
 * null until set. With no declared constructor, a new instance starts with every field null. Each
 * getter and setter only reads or writes its own field, with no validation and no links between
 * fields. Null therefore stands apart from false or zero, so code reading a flag must handle all
 * three outcomes.
 */
package com.quadabex.magpie.model;

import androidx.annotation.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class UserSetting {
    public static final int $stable = 8;

    /**
     * An Integer code, not a flag. No range is enforced here, so any value, including a negative
     * one, can be stored.
     */
    @Nullable
    private Integer comment_permission;

    /**
     * Each Boolean field is three-state: true, false, or null when the setting has not been set on
     * this object.
     */
    @Nullable
    private Boolean hide_active;

    @Nullable
    private Boolean hide_fans_club_level;

    @Nullable
    private Boolean hide_host_level;

    @Nullable
    private Boolean hide_location;

    @Nullable
    private Boolean like_right_switch;

    @Nullable
    private Boolean live_join_notice;

    @Nullable
    private Boolean live_mystery;

    /**
     * Integer threshold stored as given. Nothing here checks it against a level range or ties it
     * to like_right_switch.
     */
    @Nullable
    private Integer min_like_wealth_level;

    /**
     * This and the four new_* fields after it are Integers rather than Booleans, so they can carry
     * any numeric value, not just on or off.
     */
    @Nullable
    private Integer new_comment;

    @Nullable
    private Integer new_like;

    @Nullable
    private Integer new_live;

    @Nullable
    private Integer new_live_gift;

    @Nullable
    private Integer new_post_like;

    @Nullable
    private Boolean noti_summary;

    /**
     * Unboxing this directly in an if test throws NullPointerException while it is still null;
     * compare with Boolean.TRUE instead.
     */
    @Nullable
    private Boolean push_enabled;

    @Nullable
    private Boolean wealth_card_bg;

    /**
     * Getters return the stored box itself, so a null return means unset rather than a default.
     */
    @Nullable
    public final Integer getComment_permission() {
        return this.comment_permission;
    }

    @Nullable
    public final Boolean getHide_active() {
        return this.hide_active;
    }

    @Nullable
    public final Boolean getHide_fans_club_level() {
        return this.hide_fans_club_level;
    }

    @Nullable
    public final Boolean getHide_host_level() {
        return this.hide_host_level;
    }

    @Nullable
    public final Boolean getHide_location() {
        return this.hide_location;
    }

    @Nullable
    public final Boolean getLike_right_switch() {
        return this.like_right_switch;
    }

    @Nullable
    public final Boolean getLive_join_notice() {
        return this.live_join_notice;
    }

    @Nullable
    public final Boolean getLive_mystery() {
        return this.live_mystery;
    }

    @Nullable
    public final Integer getMin_like_wealth_level() {
        return this.min_like_wealth_level;
    }

    @Nullable
    public final Integer getNew_comment() {
        return this.new_comment;
    }

    @Nullable
    public final Integer getNew_like() {
        return this.new_like;
    }

    @Nullable
    public final Integer getNew_live() {
        return this.new_live;
    }

    @Nullable
    public final Integer getNew_live_gift() {
        return this.new_live_gift;
    }

    @Nullable
    public final Integer getNew_post_like() {
        return this.new_post_like;
    }

    @Nullable
    public final Boolean getNoti_summary() {
        return this.noti_summary;
    }

    @Nullable
    public final Boolean getPush_enabled() {
        return this.push_enabled;
    }

    @Nullable
    public final Boolean getWealth_card_bg() {
        return this.wealth_card_bg;
    }

    /**
     * Passing null clears the field back to its unset state. No setter rejects a value.
     */
    public final void setComment_permission(@Nullable Integer num) {
        this.comment_permission = num;
    }

    public final void setHide_active(@Nullable Boolean bool) {
        this.hide_active = bool;
    }

    public final void setHide_fans_club_level(@Nullable Boolean bool) {
        this.hide_fans_club_level = bool;
    }

    public final void setHide_host_level(@Nullable Boolean bool) {
        this.hide_host_level = bool;
    }

    public final void setHide_location(@Nullable Boolean bool) {
        this.hide_location = bool;
    }

    public final void setLike_right_switch(@Nullable Boolean bool) {
        this.like_right_switch = bool;
    }

    public final void setLive_join_notice(@Nullable Boolean bool) {
        this.live_join_notice = bool;
    }

    public final void setLive_mystery(@Nullable Boolean bool) {
        this.live_mystery = bool;
    }

    public final void setMin_like_wealth_level(@Nullable Integer num) {
        this.min_like_wealth_level = num;
    }

    public final void setNew_comment(@Nullable Integer num) {
        this.new_comment = num;
    }

    public final void setNew_like(@Nullable Integer num) {
        this.new_like = num;
    }

    public final void setNew_live(@Nullable Integer num) {
        this.new_live = num;
    }

    public final void setNew_live_gift(@Nullable Integer num) {
        this.new_live_gift = num;
    }

    public final void setNew_post_like(@Nullable Integer num) {
        this.new_post_like = num;
    }

    public final void setNoti_summary(@Nullable Boolean bool) {
        this.noti_summary = bool;
    }

    public final void setPush_enabled(@Nullable Boolean bool) {
        this.push_enabled = bool;
    }

    public final void setWealth_card_bg(@Nullable Boolean bool) {
        this.wealth_card_bg = bool;
    }
}
