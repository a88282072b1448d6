// Stand-in for the host's weex engine (outside part, not rebuilt): it keeps the registered modules
// and does what the mini-program's JavaScript does, calling a module's @JSMethod on a page.
package com.taobao.weex;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXException;
import com.taobao.weex.common.WXModule;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class WXSDKEngine {
    private static final Map<String, Class<? extends WXModule>> MODULES = new HashMap<>();

    public static void registerModule(String moduleName, Class<? extends WXModule> moduleClass) throws WXException {
        if (moduleName == null || moduleClass == null) {
            throw new WXException("a module needs a name and a class");
        }
        MODULES.put(moduleName, moduleClass);
    }

    /**
     * Calls the @JSMethod methodName of the module registered as moduleName, on the page of
     * instance; the module is created once per instance.
     */
    public static void callModuleMethod(WXSDKInstance instance, String moduleName, String methodName) throws WXException {
        Class<? extends WXModule> moduleClass = MODULES.get(moduleName);
        if (moduleClass == null) {
            throw new WXException("no module registered as " + moduleName);
        }
        try {
            Method method = moduleClass.getMethod(methodName);
            if (!method.isAnnotationPresent(JSMethod.class)) {
                throw new WXException(moduleName + "." + methodName + " is not a JSMethod");
            }
            WXModule module = instance.modules.get(moduleName);
            if (module == null) {
                module = moduleClass.getDeclaredConstructor().newInstance();
                module.mWXSDKInstance = instance;
                instance.modules.put(moduleName, module);
            }
            method.invoke(module);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new WXException(e.getCause().toString());
        } catch (ReflectiveOperationException e) {
            throw new WXException(e.toString());
        }
    }
}
