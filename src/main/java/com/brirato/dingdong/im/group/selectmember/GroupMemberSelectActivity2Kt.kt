package com.brirato.dingdong.im.group.selectmember
