package com.brirato.dingdong.qrcode
