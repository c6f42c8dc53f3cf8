package com.torrino.halo.bean;

public class CommonListBean<T> {
}
