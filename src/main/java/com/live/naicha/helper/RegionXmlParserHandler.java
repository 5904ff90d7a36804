/*
 * SAX handler that builds Province objects, each with its City objects and their District entries,
 * from elements named province, city and district. startElement creates the current object from
 * the name attribute, plus zipcode for districts, and endElement attaches it to its parent, so the
 * XML must nest province, then city, then district. Finished provinces collect in document order
 * in the list returned by getProvinces.
 */
package com.live.naicha.helper;

import com.live.naicha.entity.region.City;
import com.live.naicha.entity.region.District;
import com.live.naicha.entity.region.Province;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class RegionXmlParserHandler extends DefaultHandler {

    /**
     * 存储所有的解析对象
     */
    private List<Province> provinces = new ArrayList<>();

    public List<Province> getProvinces() {
        return provinces;
    }

    @Override
    public void startDocument() throws SAXException {
        // 文档开始时触发
        super.startDocument();
    }

    /**
     * Each field holds the object last opened at that level; a city with no province opened before
     * it throws on endElement, while one after a closed province is added to that earlier
     * province.
     */
    private Province province;
    private City city;
    private District district;

    @Override
    public void endDocument() throws SAXException {
        // 文档结束时触发
        super.endDocument();
    }

    // 当遇到开始标记的时候,调用这个方法
    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {
        // Matching is on qName only; elements with other names are ignored, as are their
        // attributes.
        if (qName.equals("province")) {
            province = new Province();
            province.setName(attributes.getValue("name"));
        } else if (qName.equals("city")) {
            city = new City();
            city.setName(attributes.getValue("name"));
        } else if (qName.equals("district")) {
            district = new District(attributes.getValue("name"),
                    attributes.getValue("zipcode"));
        }
    }

    /*
     * 遇到结束标签的时候，会调用这个方法
     */
    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {

        if (qName.equals("province")) {
            provinces.add(province);
        } else if (qName.equals("city")) {
            province.addCity(city);
        } else if (qName.equals("district")) {
            city.addDistrict(district);
        }
    }
}
