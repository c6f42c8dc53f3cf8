package com.torrino.halo.bean.detail;

public class UserAvatar {
}
