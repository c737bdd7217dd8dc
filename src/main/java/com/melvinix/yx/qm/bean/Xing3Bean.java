package com.melvinix.yx.qm.bean;

/**
 * Horoscope of one sign for the month; only all, health, love, money and work are read.
 */
public class Xing3Bean extends Xing1Bean {
}
