/*
 * Gives RiskContentPresenter a model name and adds no members of its own.
 */
package com.brirato.dingdong.im.group.chat

interface RiskContentModel : RiskContentPresenter
