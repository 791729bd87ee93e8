/*
 * Injects NewsActivity's newsExtBean from its intent: it looks up the app's SerializationService
 * through ARouter and parses the "NewsExtBean" string extra into a NewsExtBean. If no such service
 * is registered, the field is left unset and an error is logged.
 */
package com.brirato.dingdong.ui.main.talk.news;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirato.dingdong.im.drawer.bean.NewsExtBean;

public class NewsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsActivity substitute = (NewsActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass captures the full type, so the service knows which
      // class to build from the string.
      substitute.newsExtBean = serializationService.parseObject(substitute.getIntent().getStringExtra("NewsExtBean"), new TypeWrapper<NewsExtBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'newsExtBean' in class 'NewsActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
