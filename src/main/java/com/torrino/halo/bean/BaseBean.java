package com.torrino.halo.bean;

public class BaseBean<T> {
}
