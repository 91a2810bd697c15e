/*
 * Injects into an object through a generated ISyringe helper found by reflection. init must run
 * first, since it creates the helper cache and the list of failed class names; autowire checks the
 * failure list, then the cache, and reflects only when neither has the class.
 */
package k.arouter.autowire;

import android.content.Context;
import android.util.LruCache;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.AutowiredService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/arouter/service/autowired")
public class AutowiredServiceImpl implements AutowiredService {
    private LruCache<String, ISyringe> syringeCache;
    private List<String> failedClassNames;

    public AutowiredServiceImpl() {
    }

    @Override
    public void autowire(Object instance) {
        String className = instance.getClass().getName();
        try {
            // A class that failed once is skipped on every later call, so a missing helper costs
            // one reflective lookup, not one per call.
            if (!this.failedClassNames.contains(className)) {
                ISyringe syringe = this.syringeCache.get(className);
                if (null == syringe) {
                    // The helper's name is the instance's class name plus the
                    // "$$ARouter$$Autowired" suffix, built through a public no-argument
                    // constructor; a missing class or constructor throws into the catch.
                    syringe = (ISyringe)Class.forName(instance.getClass().getName() + "$$ARouter$$Autowired").getConstructor(new Class[0]).newInstance(new Object[0]);
                }

                syringe.inject(instance);
                // A helper is cached only after inject succeeds, and put also marks it most
                // recently used.
                this.syringeCache.put(className, syringe);
            }
        } catch (Exception e) {
            // An exception from lookup, construction or inject records the name, so that class is
            // not retried.
            this.failedClassNames.add(className);
        }

    }

    @Override
    public void init(Context context) {
        // Holds at most 66 helpers and evicts the least recently used one beyond that.
        this.syringeCache = new LruCache<>(66);
        this.failedClassNames = new ArrayList<>();
    }
}
