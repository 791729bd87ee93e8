/*
 * A compile-time processor that writes one injector class for each host class holding Presenter or
 * Model fields. In each round it first indexes the classes annotated PresenterSource or
 * ModelSource by the raw names of the interfaces they declare directly. It then looks up each
 * annotated field's raw type in that index and finally hands each host's ClassCreatorProxy to the
 * Filer. Both maps are cleared at the start of every round, so nothing carries over between
 * rounds.
 */
package com.ralrefen.library_annotation;

import com.google.auto.service.AutoService;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.Messager;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.Processor;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.VariableElement;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.TypeMirror;
import javax.lang.model.util.Elements;
import javax.tools.Diagnostic;
import javax.tools.JavaFileObject;

@AutoService(Processor.class)
public class PresenterAnnotationHandler extends AbstractProcessor {

    /**
     * Suffix added to the host class name; PresenterInjector builds the same name at runtime to
     * find the generated class.
     */
    public static final String EX_NAME="_mvp_injector";
    /**
     * Name of the generated method, which PresenterInjector also looks up reflectively with a
     * single Object parameter.
     */
    public static final String METHOD_NAME="injectMVPAttr";
    public Messager messager;
    public Elements elementUtils;



    @Override
    public Set<String> getSupportedAnnotationTypes() {
        Set<String> types=new LinkedHashSet<>();
        types.add(Presenter.class.getCanonicalName());
        types.add(PresenterSource.class.getCanonicalName());
        types.add(Model.class.getCanonicalName());
        types.add(ModelSource.class.getCanonicalName());
        return types;
    }

    @Override
    public SourceVersion getSupportedSourceVersion() {
        return SourceVersion.latestSupported();
    }
    /**
     * Maps a host's qualified name to its proxy and is filled while the annotated fields are
     * walked.
     */
    public Map<String, ClassCreatorProxy> proxiesByClassName = new HashMap<>();
    /**
     * Maps a raw interface name to every annotated class that declares it directly; more than one
     * entry makes a field of that type ambiguous.
     */
    public Map<String,List<Element>> implementationsByInterface=new HashMap<>();

    @Override
    public synchronized void init(ProcessingEnvironment processingEnv) {
        messager=processingEnv.getMessager();
        elementUtils=processingEnv.getElementUtils();
        // super.init stores processingEnv, which process later uses to reach the Filer.
        super.init(processingEnv);
    }

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        messager.printMessage(Diagnostic.Kind.WARNING,"processing...");
        proxiesByClassName.clear();
        implementationsByInterface.clear();

        //all interface and impl
        Set<Element> implementationTypes = Util.merge(roundEnv.getElementsAnnotatedWith(PresenterSource.class),
                roundEnv.getElementsAnnotatedWith(ModelSource.class));
        for (Element implElement:implementationTypes){
            TypeElement typeElement=(TypeElement)implElement;
            // Only interfaces listed on the class itself are indexed; interfaces inherited from a
            // superclass or superinterface are not.
            List<? extends TypeMirror> interfaces=typeElement.getInterfaces();
            for (TypeMirror interfaceCls:interfaces){
                DeclaredType declaredType = (DeclaredType) interfaceCls;
                Element element = declaredType.asElement();
                String inter=Util.genericClear(element.asType().toString());

                List<Element> implCls = implementationsByInterface.get(inter);
                if (implCls==null){
                    implCls=new ArrayList<>();
                    implementationsByInterface.put(inter,implCls);
                }
                implCls.add(implElement);
            }
        }

        //Presenter field
        Set<Element> fields = Util.merge(roundEnv.getElementsAnnotatedWith(Presenter.class),
                roundEnv.getElementsAnnotatedWith(Model.class));
        for (Element field:fields){
            VariableElement fField=(VariableElement)field;
            TypeElement enclosingElement=(TypeElement)fField.getEnclosingElement();
            // Fields are grouped by their enclosing class, so all fields of one host end up in one
            // generated file.
            String key=enclosingElement.getQualifiedName().toString();


            ClassCreatorProxy proxy = proxiesByClassName.get(key);
            if (proxy==null){
                proxy=new ClassCreatorProxy(elementUtils,enclosingElement);
                proxiesByClassName.put(key,proxy);
            }

            // The field's declared type, stripped of type arguments, must equal an indexed
            // interface name. With zero or several matches the field gets a warning and is left
            // out of the generated code, but its host still gets a file.
            List<Element> valueList = implementationsByInterface.get(Util.genericClear(field.asType().toString()));
            if (valueList==null||valueList.size()==0){
                messager.printMessage(Diagnostic.Kind.WARNING,"Could not find implementation class");
            }else if (valueList.size()>1){
                messager.printMessage(Diagnostic.Kind.WARNING,"Unable to accurately match implementation classes");
            }else {
                proxy.putElement(valueList.get(0),fField);
            }
        }


        for (String key:proxiesByClassName.keySet()){
            ClassCreatorProxy proxy = proxiesByClassName.get(key);
            try {
                messager.printMessage(Diagnostic.Kind.WARNING, " --> create " + proxy.getProxyClassFullName());
                // 创建一个新的源文件（Class），并返回一个对象以允许写入它
                JavaFileObject sourceFile = processingEnv.getFiler().createSourceFile(proxy.getProxyClassFullName(), proxy.getTypeElement());
                Writer writer = sourceFile.openWriter();
                writer.write(proxy.generateJavaCode());

                writer.flush();
                writer.close();
            } catch (IOException e) {
                // A failed write is only reported as a warning, so the build goes on without that
                // injector.
                messager.printMessage(Diagnostic.Kind.WARNING," --> create " + proxy.getProxyClassFullName() + "error");
            }
        }

        messager.printMessage(Diagnostic.Kind.WARNING, "process finish ...");
        // Returning true claims these annotations, so no later processor is asked to handle them.
        return true;
    }


}
