import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

/**
 * @generated
 */
public final class build_bp59ph9by9ztaph66tc3demlv$_run_closure1$_closure4 extends Closure implements GeneratedClosure, ScriptOrigin {

    private static final String __originalClassName = "_BuildScript_$_run_closure1$_closure4";
    private static final String __signature = "dc9ae6eb157cf3a78e39252bf64c82a2";

    @Override
    public String getOriginalClassName() {
        return __originalClassName;
    }

    @Override
    public String getContentHash() {
        return __signature;
    }

//region generated static getOrCreateCallSiteArray

    private static SoftReference $callSiteArray;
    public static transient boolean __$stMC;

    private static ClassInfo $staticClassInfo;

//endregion

    public build_bp59ph9by9ztaph66tc3demlv$_run_closure1$_closure4(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
    }

    public Object doCall(Object it) throws Throwable {
        
        CallSite[] $local$get$callSiteArray = $getCallSiteArray();
        $local$get$callSiteArray[0].callCurrent(this, "com.example.criminalintent");
        $local$get$callSiteArray[1].callCurrent(this, Integer.valueOf(28));
        $local$get$callSiteArray[2].callCurrent(this, Integer.valueOf(33));
        $local$get$callSiteArray[3].callCurrent(this, Integer.valueOf(1));
        $local$get$callSiteArray[4].callCurrent(this, "1.0");
        return $local$get$callSiteArray[5].callCurrent(this, "android.support.test.runner.AndroidJUnitRunner");
    }

    @Generated
    public Object doCall() throws Throwable {
        return doCall(null);
    }

//region generated meta methods
    protected MetaClass $getStaticMetaClass() {
        if (getClass() != build_bp59ph9by9ztaph66tc3demlv$_run_closure1$_closure4.class) return ScriptBytecodeAdapter.initMetaClass(this);
        else {
            ClassInfo info$ = $staticClassInfo;
            if (info$ == null) {
                $staticClassInfo = (info$ = org.codehaus.groovy.reflection.ClassInfo.getClassInfo(getClass()));
            }
            return info$.getMetaClass();
        }
    }

//endregion

//region generated static call site array creator

    private static CallSiteArray $createCallSiteArray() {
        String[] $local$array$names = new String[6];
        $createCallSiteArray_1($local$array$names);

        return new org.codehaus.groovy.runtime.callsite.CallSiteArray(build_bp59ph9by9ztaph66tc3demlv$_run_closure1$_closure4.class, $local$array$names);
    }

    private static void $createCallSiteArray_1(String[] $local$a) {
        $local$a[0] = "applicationId";
        $local$a[1] = "minSdk";
        $local$a[2] = "targetSdk";
        $local$a[3] = "versionCode";
        $local$a[4] = "versionName";
        $local$a[5] = "testInstrumentationRunner";

    }

//endregion

//region generated static call site array

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray $local$array;
        SoftReference $local$ref = $callSiteArray;
        if ($local$ref != null && ($local$array = (CallSiteArray) ($callSiteArray.get())) != null) {

        } else {
            $local$array = $instrumentedCallSiteArray();
            $local$ref = new java.lang.ref.SoftReference($local$array);
            $callSiteArray = $local$ref;
        }
        return $local$array.array;
    }
    
    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray $local$array = $createCallSiteArray();
        Instrumented.groovyCallSites($local$array);
        return $local$array;
    }

//endregion

}
