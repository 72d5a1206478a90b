package com.ralbetec.babybus.base;

/*
 * 业务逻辑基本类
 */
public abstract class SYBo {
}
