// Called by PrivacyActivity once a page has loaded: fills in the company and the app names.
function setCompany(name) {
    var es = document.getElementsByClassName("company");
    for (var i = 0; i < es.length; i++) es[i].textContent = name;
}
function textModify(name) {
    var es = document.getElementsByClassName("app");
    for (var i = 0; i < es.length; i++) es[i].textContent = name;
}
