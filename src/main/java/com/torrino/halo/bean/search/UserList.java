package com.torrino.halo.bean.search;

public class UserList {
}
