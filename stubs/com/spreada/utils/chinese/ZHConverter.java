package com.spreada.utils.chinese;

/**
 * ZHConverter 库（com.spreada.utils.chinese）的替身：该库不在 Maven Central 上。
 * 本类只为让 ChineseNormalizer 在它旁边找到繁简对照表 zh2Hans.properties，
 * 该表由构建从 zhconverter 包中取出。
 */
public class ZHConverter {
}
