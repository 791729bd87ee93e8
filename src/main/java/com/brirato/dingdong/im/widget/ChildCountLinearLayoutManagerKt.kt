/*
 * Defines the seed child sizes and buffer indexes used by ChildCountLinearLayoutManager.
 */
package com.brirato.dingdong.im.widget

/**
 *
 * initChildDimensions()在水平方向时使用的初始宽度
 */
const val MAX_CHILD_WIDTH = 100

/**
 * initChildDimensions()在垂直方向时使用的初始高度
 */
const val MAX_CHILD_HEIGHT = 100

const val HORIZONTAL = 0
const val VERTICAL = 1
