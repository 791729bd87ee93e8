/*
 * Model contract that reuses every suspend method declared by PLGroupPresenter.
 */
package com.brirato.dingdong.im.creategroup

interface PLGModel : PLGroupPresenter{
}
