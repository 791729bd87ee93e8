/*
 * Model contract for closing an account; it adds nothing to CloseAccountPresenter.
 */
package com.brirato.dingdong.my.presenter

interface CloseAccountModel: CloseAccountPresenter{

}
